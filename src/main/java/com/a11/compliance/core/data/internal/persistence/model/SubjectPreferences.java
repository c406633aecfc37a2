package com.a11.compliance.core.data.internal.persistence.model;

import java.util.Map;

/** All collected answers by collector id; preferenceCollectorId names the collector last chosen. */
public final class SubjectPreferences {
    public String preferenceCollectorId;
    public Map<String, SubjectPreference> preferences;

    public SubjectPreferences() {
    }

    public SubjectPreferences(String preferenceCollectorId, Map<String, SubjectPreference> preferences) {
        this.preferenceCollectorId = preferenceCollectorId;
        this.preferences = preferences;
    }
}
