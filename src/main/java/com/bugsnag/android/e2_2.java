/*
 * Lets NdkPlugin.a decide for the event and returns its answer.
 */
package com.bugsnag.android;

public final class e2_2 implements k2_2 {
    @Override
    public final boolean a(b1_2 event) {
        return NdkPlugin.a(event);
    }
}
