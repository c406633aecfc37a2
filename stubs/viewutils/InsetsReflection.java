package viewutils;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Stand-in for AppCompat's hidden-API lookup: View.computeFitSystemWindows(Rect, Rect), or null
 * where the platform does not offer it.
 */
public final class InsetsReflection {
    public static final Method insetsMethod;

    static {
        Method method = null;
        try {
            method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            method.setAccessible(true);
        } catch (Exception ignored) {
        }
        insetsMethod = method;
    }

    private InsetsReflection() {
    }
}
