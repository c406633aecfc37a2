/*
 * Static helpers that read and write typed values in the preferences file held by PrefsHolder.
 * Each method first makes sure PrefsHolder is initialized with the given context, then either
 * writes through the shared editor (or a fresh one if it is null) and saves via EditorApplier, or
 * reads with a default. A null context or a thrown exception turns a write into a no-op and a read
 * into its default value.
 */
package sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

public final class PrefsUtils {
    public static void putInt2(Context context, String str, int i) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                SharedPreferences.Editor editor = PrefsHolder.editor;
                // Exceptions here are swallowed silently, unlike putString2, which prints them.
                EditorApplier.applyOrCommit((editor == null ? PrefsHolder.preferences.edit() : editor).putInt(str, i));
            } catch (Exception ignored) {
            }
        }
    }

    public static void putLong2(Context context, String str, long j) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                SharedPreferences.Editor editor = PrefsHolder.editor;
                EditorApplier.applyOrCommit((editor == null ? PrefsHolder.preferences.edit() : editor).putLong(str, j));
            } catch (Exception ignored) {
            }
        }
    }

    public static void putString2(Context context, String str, String str2) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                SharedPreferences.Editor editor = PrefsHolder.editor;
                EditorApplier.applyOrCommit((editor == null ? PrefsHolder.preferences.edit() : editor).putString(str, str2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void putBoolean2(Context context, String str, boolean z) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                SharedPreferences.Editor editor = PrefsHolder.editor;
                EditorApplier.applyOrCommit((editor == null ? PrefsHolder.preferences.edit() : editor).putBoolean(str, z));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Like the other getters, it opens the file through PrefsHolder first so getPreferences has a
     * file to return.
     */
    public static int getInt2(Context context, String str, int i) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                return PrefsHolder.getPreferences().getInt(str, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only for a null context or after a failed read; the caller's default is returned
        // unchanged.
        return i;
    }

    public static long getLong2(Context context, String str, long j) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                return PrefsHolder.getPreferences().getLong(str, j);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return j;
    }

    public static String getString2(Context context, String str, String str2) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                return PrefsHolder.getPreferences().getString(str, str2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str2;
    }

    public static boolean getBoolean2(Context context, String str) {
        if (context != null) {
            try {
                PrefsHolder.getInstance(context);
                // Missing keys read as false; there is no caller-supplied default.
                return PrefsHolder.getPreferences().getBoolean(str, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Saves an editor with apply when the platform has it, otherwise with commit.
     */
    public static final class EditorApplier {
        public static final Method applyMethod;

        static {
            Method method = null;
            try {
                // Looked up once at class load; a failed lookup leaves applyMethod null, so every
                // save falls back to commit.
                method = SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            applyMethod = method;
        }

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                Method method = applyMethod;
                if (method != null) {
                    // apply queues the disk write and returns at once, while the commit fallback
                    // writes synchronously.
                    method.invoke(editor, new Object[0]);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Also reached when invoking apply throws, so a save is still attempted.
            editor.commit();
        }
    }
}
