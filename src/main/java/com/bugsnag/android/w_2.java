/*
 * Wraps a configuration object created from the API key and checks values before they reach it.
 * a() returns the endpoints already set in field t; if none are set, it picks a pair by the key's
 * prefix. b() reports a null option. c() and d() store a value only if it passes a range check;
 * otherwise they report a message through a.r.e.
 */
package com.bugsnag.android;

public final class w_2 {

    public final v_2 a;

    public w_2(String apiKey) {
        a = new v_2(apiKey);
    }

    /**
     * When t is null, a new pair is built on every call and is not stored, so an endpoint set
     * earlier in t always takes precedence.
     */
    public final x0_2 a() {
        x0_2 endpoints = a.t;

        if (endpoints == null) {
            String apiKey = a.a;
            // A key that starts with "00000" selects the alternative notify and session hosts; any
            // other key, or a null key, gets the default pair.
            if (apiKey != null && strings.StringChecks.startsWith(apiKey, "00000", false, 2, null)) {
                endpoints = new x0_2("https://notify.insighthub.smartbear.com",
                        "https://sessions.insighthub.smartbear.com");
            } else {
                endpoints = new x0_2("https://notify.bugsnag.com", "https://sessions.bugsnag.com");
            }
        }
        return endpoints;
    }

    public final void b(String property) {
        a.r.e("Invalid null value supplied to config." + property + ", ignoring");
    }

    public final void c(int maxBreadcrumbs) {
        // The range 0 to 500 is inclusive, so 0 and 500 are stored; -1 or 501 is reported and the
        // previous value stays.
        if (maxBreadcrumbs < 0 || maxBreadcrumbs > 500) {
            a.r.e("Invalid configuration value detected. Option maxBreadcrumbs should be an integer between 0-500. Supplied value is " + maxBreadcrumbs);
        } else {
            a.u = maxBreadcrumbs;
        }
    }

    public final void d(long threadCollectionTimeLimitMillis) {
        // Zero and above are stored; a negative limit such as -5 is only reported.
        if (threadCollectionTimeLimitMillis >= 0L) {
            a.y = threadCollectionTimeLimitMillis;
        } else {
            a.r.e("Invalid configuration value detected. Option " +
                    "threadCollectionTimeLimitMillis should be a positive integer." +
                    "Supplied value is " + threadCollectionTimeLimitMillis);
        }
    }
}
