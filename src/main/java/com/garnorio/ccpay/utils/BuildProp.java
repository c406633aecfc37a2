/*
 * Snapshot of the system build.prop file as key/value properties, read anew on each create call.
 */
package com.garnorio.ccpay.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class BuildProp {
	private final Properties properties = new Properties();

	private BuildProp() {
		// A missing or unreadable file leaves the properties empty, so getProperty returns its
		// default and containsKey returns false.
		try {
			File file = new File(Environment.getRootDirectory(), "build.prop");
			if (file.exists()) {
				try (FileInputStream in = new FileInputStream(file)) {
					properties.load(in);
				}
			}
		} catch (Exception ignored) {
		}
	}

	public static BuildProp create() {
		return new BuildProp();
	}

	public boolean containsKey(Object key) {
		return properties.containsKey(key);
	}

	public String getProperty(String name, String defValue) {
		return properties.getProperty(name, defValue);
	}
}
