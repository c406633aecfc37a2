/*
 * Lets AnrPlugin.b decide for the event and returns its answer.
 */
package com.bugsnag.android;

public final class d_2 implements k2_2 {
    @Override
    public final boolean a(b1_2 event) {
        return AnrPlugin.b(event);
    }
}
