package com.a11.compliance.core.data.internal.persistence.model;

import java.util.Map;

/** The answers one collector gathered from the subject, with the time they were given. */
public final class SubjectPreference {
    public Map<String, Object> values;
    public long timestamp;

    public SubjectPreference() {
    }

    public SubjectPreference(Map<String, Object> values, long timestamp) {
        this.values = values;
        this.timestamp = timestamp;
    }
}
