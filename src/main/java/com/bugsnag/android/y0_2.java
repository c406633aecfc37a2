/*
 * Forwards each toStream call to the wrapped writer, so the writer can serve as a t1_2.a_2; the
 * logger is only stored.
 */
package com.bugsnag.android;

public final class y0_2 implements t1_2.a_2 {
    public final z0_2 a;
    public final Logger b;

    public y0_2(z0_2 writer, Logger logger) {
        this.a = writer;
        this.b = logger;
    }

    @Override
    public final void toStream(t1_2 streamer) {
        a.toStream(streamer);
    }
}
