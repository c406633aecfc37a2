// Stand-in for the Bugsnag Android SDK, which is not served here. It keeps the members the app calls
// and does their work simply: configuration, metadata and breadcrumbs are kept in memory, and notify
// runs the error callbacks and logs the report instead of sending it to a server.
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Event {
    private final Throwable originalError;
    private final boolean unhandled;
    private final List<Error> errors = new ArrayList<>();
    final Map<String, Map<String, Object>> metadata = new LinkedHashMap<>();

    Event(Throwable originalError, boolean unhandled) {
        this.originalError = originalError;
        this.unhandled = unhandled;
        // One error per throwable in the cause chain, outermost first.
        for (Throwable t = originalError; t != null; t = t.getCause()) {
            errors.add(new Error(t));
            if (t.getCause() == t) {
                break;
            }
        }
    }

    public Throwable getOriginalError() { return originalError; }
    public boolean isUnhandled() { return unhandled; }
    public List<Error> getErrors() { return errors; }

    public void addMetadata(String section, String key, Object value) {
        Map<String, Object> tab = metadata.get(section);
        if (tab == null) {
            tab = new LinkedHashMap<>();
            metadata.put(section, tab);
        }
        tab.put(key, value);
    }

    public Object getMetadata(String section, String key) {
        Map<String, Object> tab = metadata.get(section);
        return tab == null ? null : tab.get(key);
    }
}
