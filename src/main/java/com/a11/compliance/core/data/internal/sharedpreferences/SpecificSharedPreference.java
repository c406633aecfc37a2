package com.a11.compliance.core.data.internal.sharedpreferences;

/**
 * Where a preference written for the web bundle lives: in the private compliance file, or in the
 * app's default preferences (IAB TCF keys, which other SDKs read from there). A Java class so the
 * component's Moshi stores it without Kotlin reflection.
 */
public final class SpecificSharedPreference {
    public boolean isPrivate;

    public SpecificSharedPreference() {
    }

    public SpecificSharedPreference(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
