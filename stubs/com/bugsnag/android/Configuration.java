// Stand-in for the Bugsnag Android SDK, which is not served here. It keeps the members the app calls
// and does their work simply: configuration, metadata and breadcrumbs are kept in memory, and notify
// runs the error callbacks and logs the report instead of sending it to a server.
package com.bugsnag.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final String apiKey;
    private ErrorTypes enabledErrorTypes = new ErrorTypes();
    private int maxBreadcrumbs = 100;
    private ThreadSendPolicy sendThreads = ThreadSendPolicy.ALWAYS;
    private int maxReportedThreads = 200;
    private long threadCollectionTimeLimitMillis = 5000L;
    private boolean sendLaunchCrashesSynchronously = true;
    final List<OnErrorCallback> onErrorCallbacks = new ArrayList<>();

    public Configuration(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Reads the API key from the manifest meta-data "com.bugsnag.android.API_KEY". */
    public static Configuration load(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String apiKey = metaData == null ? null : metaData.getString("com.bugsnag.android.API_KEY");
            return new Configuration(apiKey == null ? "" : apiKey);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Bugsnag is unable to read config from manifest.", e);
        }
    }

    public String getApiKey() {
        return apiKey;
    }

    public ErrorTypes getEnabledErrorTypes() {
        return enabledErrorTypes;
    }

    public void setEnabledErrorTypes(ErrorTypes enabledErrorTypes) {
        this.enabledErrorTypes = enabledErrorTypes;
    }

    public int getMaxBreadcrumbs() {
        return maxBreadcrumbs;
    }

    public void setMaxBreadcrumbs(int maxBreadcrumbs) {
        // The SDK accepts 0 to 500.
        this.maxBreadcrumbs = Math.max(0, Math.min(500, maxBreadcrumbs));
    }

    public ThreadSendPolicy getSendThreads() {
        return sendThreads;
    }

    public void setSendThreads(ThreadSendPolicy sendThreads) {
        this.sendThreads = sendThreads;
    }

    public int getMaxReportedThreads() {
        return maxReportedThreads;
    }

    public void setMaxReportedThreads(int maxReportedThreads) {
        this.maxReportedThreads = maxReportedThreads;
    }

    public long getThreadCollectionTimeLimitMillis() {
        return threadCollectionTimeLimitMillis;
    }

    public void setThreadCollectionTimeLimitMillis(long threadCollectionTimeLimitMillis) {
        this.threadCollectionTimeLimitMillis = threadCollectionTimeLimitMillis;
    }

    public boolean getSendLaunchCrashesSynchronously() {
        return sendLaunchCrashesSynchronously;
    }

    public void setSendLaunchCrashesSynchronously(boolean sendLaunchCrashesSynchronously) {
        this.sendLaunchCrashesSynchronously = sendLaunchCrashesSynchronously;
    }

    public void addOnError(OnErrorCallback onError) {
        if (!onErrorCallbacks.contains(onError)) {
            onErrorCallbacks.add(onError);
        }
    }
}
