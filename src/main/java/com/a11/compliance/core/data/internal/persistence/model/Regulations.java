package com.a11.compliance.core.data.internal.persistence.model;

/** The privacy regulation the compliance server assigned to the subject. */
public enum Regulations {
    PIPL, GDPR, LGPD, COPPA, CCPA, ROTW, DEFAULT
}
