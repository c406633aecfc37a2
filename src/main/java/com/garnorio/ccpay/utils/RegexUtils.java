/*
 * Small string checks built on java.util.regex.
 */
package com.garnorio.ccpay.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
	/** 是否是手机号码 */
	public static boolean isMobilePhone(String strUserMobile) {
		// Matches exactly eleven digits that start with 1; null, empty or blank input is rejected
		// before any matching.
		return matchesRegex("^(1)\\d{10}$", strUserMobile);
	}

	private static boolean matchesRegex(String regex, String ref) {
		if (ref == null || ref.trim().equals("")) {
			return false;
		}
		return Pattern.compile(regex).matcher(ref).matches();
	}
	
	/**
	 * 检查 字符串中是否有数字
	 */
	public static boolean containsDigit(String string){
		// find succeeds on any single ASCII digit anywhere in the string, so "ab3" returns true.
		Matcher matcher=Pattern.compile("[0-9]").matcher(string);
		if(matcher.find())
		{		
			return true;
		}
		return false;
	}
}
