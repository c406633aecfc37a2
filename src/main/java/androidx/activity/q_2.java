/*
 * Lifecycle observer that, when its activity is destroyed, uses reflection to clear
 * InputMethodManager's mNextServedView if mServedView holds a view no longer attached to a window.
 * The three private fields are looked up once per process and kept in static fields, and b records
 * whether that lookup succeeded. Field a must hold the activity before ON_DESTROY arrives.
 */
package androidx.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;

public final class q_2 implements androidx.lifecycle.LifecycleEventObserver {
    public static int b;
    public static Field c;
    public static Field d;
    public static Field e;
    public ComponentActivity a;

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event != androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // 0: fields not looked up yet, 1: fields available, 2: lookup failed
        if (b == 0) {
            try {
                // b is set to 2 before the lookup, so a missing field leaves it at 2 and the
                // lookup is never tried again.
                b = 2;
                (d = InputMethodManager.class.getDeclaredField("mServedView")).setAccessible(true);
                (e = InputMethodManager.class.getDeclaredField("mNextServedView")).setAccessible(true);
                (c = InputMethodManager.class.getDeclaredField("mH")).setAccessible(true);
                b = 1;
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (b == 1) {
            InputMethodManager inputMethodManager = (InputMethodManager) a.getSystemService("input_method");
            Object lock;
            try {
                // The object read from mH is the monitor held while the fields are read and
                // written; a null value or an access failure ends the call.
                lock = c.get(inputMethodManager);
                if (lock == null) {
                    return;
                }
            } catch (IllegalAccessException ignored) {
                return;
            }
            // Drops the manager's reference to a served view that is no longer attached.
            synchronized (lock) {
                View view;
                try {
                    view = (View) d.get(inputMethodManager);
                } catch (IllegalAccessException ignored) {
                    return;
                } catch (ClassCastException ignored) {
                    return;
                }
                if (view == null) {
                    return;
                }
                if (view.isAttachedToWindow()) {
                    return;
                }
                try {
                    e.set(inputMethodManager, null);
                } catch (IllegalAccessException ignored) {
                    return;
                }
            }
            inputMethodManager.isActive();
        }
    }
}
