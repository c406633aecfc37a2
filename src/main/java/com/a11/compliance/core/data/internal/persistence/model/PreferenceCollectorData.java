package com.a11.compliance.core.data.internal.persistence.model;

/**
 * The message exchanged with the web bundle: the collector (or page) id, the payload and, on the
 * way back, how it ended.
 */
public final class PreferenceCollectorData {
    public String id;
    public PreferenceCollectorPayload payload;
    public ReturnType returnType;
    public String message;

    public PreferenceCollectorData() {
    }

    public PreferenceCollectorData(String id, PreferenceCollectorPayload payload) {
        this.id = id;
        this.payload = payload;
    }

    public SubjectPreferences getSubjectPreferences() {
        return payload == null ? null : payload.subjectPreferences;
    }
}
