// Stand-in for the Bugsnag Android SDK, which is not served here. It keeps the members the app calls
// and does their work simply: configuration, metadata and breadcrumbs are kept in memory, and notify
// runs the error callbacks and logs the report instead of sending it to a server.
package com.bugsnag.android;

import java.util.Arrays;
import java.util.List;

public class Error {
    private final String errorClass;
    private final String errorMessage;
    private final List<StackTraceElement> stacktrace;

    Error(Throwable throwable) {
        errorClass = throwable.getClass().getName();
        errorMessage = throwable.getMessage();
        stacktrace = Arrays.asList(throwable.getStackTrace());
    }

    public String getErrorClass() { return errorClass; }
    public String getErrorMessage() { return errorMessage; }
    public List<StackTraceElement> getStacktrace() { return stacktrace; }
}
