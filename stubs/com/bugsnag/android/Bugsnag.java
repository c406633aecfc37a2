// Stand-in for the Bugsnag Android SDK, which is not served here. It keeps the members the app calls
// and does their work simply: configuration, metadata and breadcrumbs are kept in memory, and notify
// runs the error callbacks and logs the report instead of sending it to a server.
package com.bugsnag.android;

import android.content.Context;

import java.util.Map;

public final class Bugsnag {
    static final Object lock = new Object();
    static Client client;

    private Bugsnag() {
    }

    /** Starts the client once; later calls keep the first configuration and log a warning. */
    public static Client start(Context context, Configuration config) {
        synchronized (lock) {
            if (client == null) {
                client = new Client(context, config);
            } else {
                client.logger.w("Multiple Bugsnag.start calls detected. Ignoring.");
            }
            return client;
        }
    }

    public static Client getClient() {
        synchronized (lock) {
            if (client == null) {
                throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
            }
            return client;
        }
    }

    public static void addMetadata(String section, String key, Object value) {
        getClient().addMetadata(section, key, value);
    }

    public static void addMetadata(String section, Map<String, ?> value) {
        getClient().addMetadata(section, value);
    }

    public static void clearMetadata(String section, String key) {
        getClient().clearMetadata(section, key);
    }

    public static void leaveBreadcrumb(String message) {
        getClient().leaveBreadcrumb(message);
    }

    public static void leaveBreadcrumb(String message, Map<String, Object> metadata, BreadcrumbType type) {
        getClient().leaveBreadcrumb(message, metadata, type);
    }

    public static void notify(Throwable exception) {
        getClient().notify(exception, null);
    }

    public static LastRunInfo getLastRunInfo() {
        return getClient().getLastRunInfo();
    }
}
