// Stand-in for the Bugsnag Android SDK, which is not served here. It keeps the members the app calls
// and does their work simply: configuration, metadata and breadcrumbs are kept in memory, and notify
// runs the error callbacks and logs the report instead of sending it to a server.
package com.bugsnag.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Client {
    static final String TAG = "Bugsnag";

    final Configuration config;
    final Logger logger = new Logger();
    final Map<String, Map<String, Object>> metadata = new LinkedHashMap<>();
    final List<Breadcrumb> breadcrumbs = new ArrayList<>();
    private final LastRunInfo lastRunInfo;
    private final SharedPreferences prefs;

    public Client(Context context, Configuration config) {
        this.config = config;
        prefs = context.getSharedPreferences("com.bugsnag.android.stand-in", Context.MODE_PRIVATE);
        // The previous run crashed if it recorded an unhandled error; the flag is cleared for this run.
        boolean crashed = prefs.getBoolean("crashed", false);
        lastRunInfo = crashed ? new LastRunInfo(1, true, false) : null;
        prefs.edit().putBoolean("crashed", false).apply();
    }

    public synchronized void addMetadata(String section, String key, Object value) {
        if (value == null) {
            clearMetadata(section, key);
            return;
        }
        Map<String, Object> tab = metadata.get(section);
        if (tab == null) {
            tab = new LinkedHashMap<>();
            metadata.put(section, tab);
        }
        tab.put(key, value);
    }

    public synchronized void addMetadata(String section, Map<String, ?> value) {
        for (Map.Entry<String, ?> entry : value.entrySet()) {
            addMetadata(section, entry.getKey(), entry.getValue());
        }
    }

    public synchronized void clearMetadata(String section, String key) {
        Map<String, Object> tab = metadata.get(section);
        if (tab != null) {
            tab.remove(key);
            if (tab.isEmpty()) {
                metadata.remove(section);
            }
        }
    }

    public synchronized Object getMetadata(String section, String key) {
        Map<String, Object> tab = metadata.get(section);
        return tab == null ? null : tab.get(key);
    }

    public void leaveBreadcrumb(String message) {
        leaveBreadcrumb(message, new LinkedHashMap<>(), BreadcrumbType.MANUAL);
    }

    public synchronized void leaveBreadcrumb(String message, Map<String, Object> metadata, BreadcrumbType type) {
        breadcrumbs.add(new Breadcrumb(message, type, metadata));
        // Only the newest maxBreadcrumbs are kept.
        while (breadcrumbs.size() > Math.max(config.getMaxBreadcrumbs(), 0)) {
            breadcrumbs.remove(0);
        }
    }

    public synchronized List<Breadcrumb> getBreadcrumbs() {
        return new ArrayList<>(breadcrumbs);
    }

    /**
     * Builds the event, runs the configuration's callbacks and then the given one; any of them can
     * drop it by returning false. A kept event is logged.
     */
    public void notify(Throwable exception, OnErrorCallback onError) {
        Event event = new Event(exception, false);
        synchronized (this) {
            for (Map.Entry<String, Map<String, Object>> tab : metadata.entrySet()) {
                for (Map.Entry<String, Object> entry : tab.getValue().entrySet()) {
                    event.addMetadata(tab.getKey(), entry.getKey(), entry.getValue());
                }
            }
        }
        for (OnErrorCallback callback : config.onErrorCallbacks) {
            if (!callback.onError(event)) {
                return;
            }
        }
        if (onError != null && !onError.onError(event)) {
            return;
        }
        if (event.isUnhandled()) {
            prefs.edit().putBoolean("crashed", true).apply();
        }
        Log.w(TAG, "notify: " + exception + " metadata=" + event.metadata + " errors=" + event.getErrors().size(), exception);
    }

    public LastRunInfo getLastRunInfo() {
        return lastRunInfo;
    }

    static final class Logger {
        void w(String message) {
            Log.w(TAG, message);
        }
    }
}
