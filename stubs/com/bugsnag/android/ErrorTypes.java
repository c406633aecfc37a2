// Stand-in for the Bugsnag Android SDK, which is not served here. It keeps the members the app calls
// and does their work simply: configuration, metadata and breadcrumbs are kept in memory, and notify
// runs the error callbacks and logs the report instead of sending it to a server.
package com.bugsnag.android;

public class ErrorTypes {
    private boolean anrs = true;
    private boolean ndkCrashes = true;
    private boolean unhandledExceptions = true;
    private boolean unhandledRejections = true;

    public boolean getAnrs() { return anrs; }
    public void setAnrs(boolean anrs) { this.anrs = anrs; }
    public boolean getNdkCrashes() { return ndkCrashes; }
    public void setNdkCrashes(boolean ndkCrashes) { this.ndkCrashes = ndkCrashes; }
    public boolean getUnhandledExceptions() { return unhandledExceptions; }
    public void setUnhandledExceptions(boolean unhandledExceptions) { this.unhandledExceptions = unhandledExceptions; }
    public boolean getUnhandledRejections() { return unhandledRejections; }
    public void setUnhandledRejections(boolean unhandledRejections) { this.unhandledRejections = unhandledRejections; }
}
