package com.bugsnag.android;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Helper class to safely load native (C/C++) libraries in a way that catches expected
 * Exceptions/Errors rather than crashing the app.
 * Also contains a guard to avoid re-attempting to repeatedly load a library.
 */
public final class y1_2 {

    public final AtomicBoolean a = new AtomicBoolean();
    public boolean b = false;

    /**
     * Loads a certain library on the client's IO task queue.
     *
     * @param libraryName the library name
     * @param client Bugsnag client which will have any Errors reported
     * @param event Bugsnag event which will have any Errors recorded
     * @return true if the library was already previously loaded or is loaded just now,
     * false if loading could not be run.
     */
    public final boolean a(final String libraryName, final n_2 client, final k2_2 event) {
        try {
            // get() blocks until the IO task finishes, so b is read only after the load attempt.
            // Any failure to submit the task or to wait for it returns false.
            client.z.b(tasks.TaskCategory.IO, new Runnable() {
                @Override
                public final void run() {
                    // getAndSet lets only the first call try to load. Later calls return the
                    // outcome stored in b.
                    if (!y1_2.this.a.getAndSet(true)) {
                        try {
                            System.loadLibrary(libraryName);
                            y1_2.this.b = true;
                        } catch (UnsatisfiedLinkError e1) {
                            // One retry after the first failure. Only the second
                            // UnsatisfiedLinkError is reported to the client with the event.
                            try {
                                System.loadLibrary(libraryName);
                                y1_2.this.b = true;
                            } catch (UnsatisfiedLinkError e2) {
                                client.e(e2, event);
                            }
                        }
                    }
                }
            }).get();
            return this.b;
        } catch (Throwable exc) {
            return false;
        }
    }
}
