package com.a11.compliance.core.data.internal.persistence.model;

import java.util.List;

/** The compliance configuration the server sends: regulation, collectors, stored answers, checks. */
public final class ComplianceModuleConfig {
    public Regulations regulations;
    public String label;
    public List<SubjectPreferenceCollector> subjectPreferenceCollectors;
    public SubjectPreferences subjectPreferences;
    public List<ComplianceCheck> complianceChecks;

    public ComplianceModuleConfig() {
    }

    public ComplianceModuleConfig(Regulations regulations, String label,
                                  List<SubjectPreferenceCollector> subjectPreferenceCollectors,
                                  SubjectPreferences subjectPreferences,
                                  List<ComplianceCheck> complianceChecks) {
        this.regulations = regulations;
        this.label = label;
        this.subjectPreferenceCollectors = subjectPreferenceCollectors;
        this.subjectPreferences = subjectPreferences;
        this.complianceChecks = complianceChecks;
    }
}
