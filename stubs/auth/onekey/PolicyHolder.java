package auth.onekey;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import login.callbacks.ViewClickListener;

/**
 * Stand-in for the one-key login vendor SDK's auth-page look (the Shanyan SDK is not served by any
 * registry), built with [Builder]. The builder keeps the vendor's field names, which the app sets
 * directly.
 */
public final class PolicyHolder {
    public final Builder config;

    public PolicyHolder(Builder builder) {
        this.config = builder;
    }

    /** The auth page's settings; comments give what each field sets. */
    public static final class Builder {
        /** page background; whether the status bar is light */
        public Drawable a;
        public boolean b;
        /** navigation bar: colour, title, title colour, title size */
        public int c;
        public String d = "";
        public int e;
        public int f;
        /** navigation bar hidden; title bar hidden */
        public boolean g;
        public boolean j;
        /** dialog background */
        public Drawable h;
        /** back button size */
        public int i;
        /** logo: drawable, top offset, width, height, hidden */
        public Drawable o;
        public int k;
        public int l;
        public int m;
        public boolean n;
        /** number: colour, top offset, size, left offset */
        public int q;
        public int r;
        public int s;
        public int p;
        /** slogan: colour, top offset, size */
        public int u;
        public int t;
        public int v;
        /** login button: text, background, top offset, width, height, bottom offset */
        public String w = "";
        public Drawable y;
        public int x;
        public int z;
        public int A;
        public int B;
        /** privacy checkbox: unchecked and checked drawables, checked at start */
        public Drawable C;
        public Drawable D;
        public boolean E;
        /** privacy text: size, texts before, between and after the protocol names */
        public int F;
        public String G = "";
        public String H = "";
        public String I = "";
        public String J = "";
        public String K = "";
        /** privacy text: bottom offset, base colour, protocol colour, left and right margins */
        public int L;
        public int Q;
        public int R;
        public int S;
        public int T;
        /** the app's loading view */
        public View X;
        /** dialog mode: width, height, bottom aligned */
        public boolean dialogMode;
        public int dialogWidth;
        public int dialogHeight;
        public boolean dialogBottom;
        /** the app's protocol urls */
        public String firstProtocolUrl = "";
        public String secondProtocolUrl = "";
        /** the app's own views on the page, each with its click listener or null */
        public final List<View> customViews = new ArrayList<>();
        public final List<ViewClickListener> customViewListeners = new ArrayList<>();

        /** Shows the page as a dialog of [width] x [height] dp, at the bottom or centred. */
        public Builder d(int width, int height, boolean bottom) {
            dialogMode = true;
            dialogWidth = width;
            dialogHeight = height;
            dialogBottom = !bottom;
            return this;
        }

        public Builder b(String url) {
            firstProtocolUrl = url;
            return this;
        }

        public Builder c(String url) {
            secondProtocolUrl = url;
            return this;
        }

        /** Adds the app's [view] to the page; [listener] hears its clicks. */
        public Builder a(View view, ViewClickListener listener) {
            customViews.add(view);
            customViewListeners.add(listener);
            return this;
        }
    }
}
