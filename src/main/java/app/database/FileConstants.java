/*
 * Holds the int constant DEFAULT_MODE, set to 0 when the class loads.
 */
package app.database;

import java.io.File;

public final class FileConstants {

    static {
        DEFAULT_MODE = 0;
        String s = File.separator;
    }

    public static final int DEFAULT_MODE;
}
