package com.a11.compliance.core.data.internal.persistence.model;

/** Sent by the web bundle once a page is shown: its background colour and the page name. */
public final class PreferenceCollectorConfig {
    public String color;
    public String data;

    public PreferenceCollectorConfig() {
    }
}
