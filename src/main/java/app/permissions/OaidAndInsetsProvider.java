/*
 * Three unrelated roles share the untyped target and state fields. Each method casts these fields
 * to what its role needs, so an instance must be set up for one role. As a probe, isSupported
 * stores a provider Class in target, and getCarrierName then builds that class reflectively, calls
 * its getOAID method and caches the text in state. As a URL cache, target must be a HashMap of
 * PromoImageHandler entries and state the AgeLimitEvaluator given to new entries. All access to
 * the cache holds the instance lock. As an insets listener, target is a Rect used as scratch space
 * and state is the ViewPager whose children get the insets.
 */
package app.permissions;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashMap;

import app.phone.NetworkProbe;
import promo.creative.PromoImageHandler;
import quicklogin.dispatch.AgeLimitEvaluator;
import androidx.viewpager.widget.ViewPager;

/**
 * Holder whose two fields are used differently per role: OAID lookup via reflection,
 * URL-keyed entry cache, or window insets listener.
 */
public final class OaidAndInsetsProvider implements NetworkProbe, OnApplyWindowInsetsListener {

    public Object target;
    public Object state;

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getCarrierName(Context context) {
        // The reflective lookup runs only while no non-empty value is cached. If isSupported has
        // not stored a Class in target, the call fails inside the try.
        if (TextUtils.isEmpty((String) this.state)) {
            try {
                Object object = ((Class) this.target).newInstance();
                String string = String.valueOf(((Class) this.target).getMethod("getOAID", Context.class).invoke(object, context));
                this.state = string;
            } catch (Throwable throwable) {
                // Any failure clears the cache, so the next call tries the lookup again.
                this.state = null;
            }
        }
        return (String) this.state;
    }

    @Override
    public boolean isSupported(Context context) {
        try {
            // On success the loaded Class stays in target for later getCarrierName calls.
            this.target = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public PromoImageHandler getEntry(String str) {
        // The lock is reentrant, so getOrCreateEntry can call this while already holding it.
        synchronized (this) {
            return (PromoImageHandler) ((HashMap) this.target).get(str);
        }
    }

    public PromoImageHandler getOrCreateEntry(String url, String str) {
        PromoImageHandler entry;
        // The lookup and the insert share one lock hold, so concurrent callers for the same url
        // get the same entry.
        synchronized (this) {
            entry = getEntry(url);
            if (entry == null) {
                entry = new PromoImageHandler((AgeLimitEvaluator) this.state, str, url);
                putEntry(url, entry);
            }
        }
        return entry;
    }

    public void putEntry(String str, PromoImageHandler entry) {
        // An empty url is rejected with an exception before the lock is taken, and nothing is
        // stored.
        androidx.core.util.Preconditions.checkStringNotEmpty(str, "url must not be empty");
        synchronized (this) {
            ((HashMap) this.target).put(str, entry);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets2) {
        // The view applies the insets itself first. If they come back consumed, they are returned
        // as they are and the children are never dispatched to.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets2);
        if (applied.isConsumed()) {
            return applied;
        }
        ((Rect) this.target).left = applied.getSystemWindowInsetLeft();
        ((Rect) this.target).top = applied.getSystemWindowInsetTop();
        ((Rect) this.target).right = applied.getSystemWindowInsetRight();
        ((Rect) this.target).bottom = applied.getSystemWindowInsetBottom();
        ViewGroup container = (ViewPager) this.state;
        int childCount = container.getChildCount();
        // Keep the smallest inset reported by any child on each side
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(container.getChildAt(i), applied);
            ((Rect) this.target).left = Math.min(childInsets.getSystemWindowInsetLeft(), ((Rect) this.target).left);
            ((Rect) this.target).top = Math.min(childInsets.getSystemWindowInsetTop(), ((Rect) this.target).top);
            ((Rect) this.target).right = Math.min(childInsets.getSystemWindowInsetRight(), ((Rect) this.target).right);
            ((Rect) this.target).bottom = Math.min(childInsets.getSystemWindowInsetBottom(), ((Rect) this.target).bottom);
        }
        // For example, the window reports a left inset of 48 and two children report 48 and 0. The
        // returned insets then carry a left inset of 0.
        return applied.replaceSystemWindowInsets(((Rect) this.target).left, ((Rect) this.target).top, ((Rect) this.target).right, ((Rect) this.target).bottom);
    }
}
