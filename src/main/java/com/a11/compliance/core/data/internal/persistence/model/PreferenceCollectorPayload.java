package com.a11.compliance.core.data.internal.persistence.model;

import com.a11.compliance.core.data.internal.persistence.model.tcf.GlobalVendorList;
import com.a11.compliance.core.data.internal.persistence.model.tcf.NonIabVendor;
import java.util.List;
import java.util.Map;

/**
 * What the web bundle receives to render a collector and hands back with the answers.
 * sharedPreferencesMap holds the stored preference values (keys the bundle may change); values holds
 * the bundle's one-off answers (e.g. hasPIPLConsent).
 */
public final class PreferenceCollectorPayload {
    public Regulations regulations;
    public String label;
    public List<SubjectPreferenceCollector> subjectPreferenceCollectors;
    public SubjectPreferences subjectPreferences;
    public List<ComplianceCheck> complianceChecks;
    public List<NonIabVendor> nonIabVendors;
    public Map<String, Object> sharedPreferencesMap;
    public GlobalVendorList globalVendorList;
    public String language;
    public Map<String, Object> values;

    public PreferenceCollectorPayload() {
    }

    public PreferenceCollectorPayload(Regulations regulations, String label,
                                      List<SubjectPreferenceCollector> subjectPreferenceCollectors,
                                      SubjectPreferences subjectPreferences,
                                      List<ComplianceCheck> complianceChecks,
                                      List<NonIabVendor> nonIabVendors,
                                      Map<String, Object> sharedPreferencesMap,
                                      GlobalVendorList globalVendorList) {
        this(regulations, label, subjectPreferenceCollectors, subjectPreferences, complianceChecks,
                nonIabVendors, sharedPreferencesMap, globalVendorList, java.util.Locale.getDefault().toLanguageTag());
    }

    public PreferenceCollectorPayload(Regulations regulations, String label,
                                      List<SubjectPreferenceCollector> subjectPreferenceCollectors,
                                      SubjectPreferences subjectPreferences,
                                      List<ComplianceCheck> complianceChecks,
                                      List<NonIabVendor> nonIabVendors,
                                      Map<String, Object> sharedPreferencesMap,
                                      GlobalVendorList globalVendorList, String language) {
        this.regulations = regulations;
        this.label = label;
        this.subjectPreferenceCollectors = subjectPreferenceCollectors;
        this.subjectPreferences = subjectPreferences;
        this.complianceChecks = complianceChecks;
        this.nonIabVendors = nonIabVendors;
        this.sharedPreferencesMap = sharedPreferencesMap;
        this.globalVendorList = globalVendorList;
        this.language = language;
    }

    public String getVersion() {
        return label;
    }

    public Map<String, Object> getMetadata() {
        return sharedPreferencesMap;
    }
}
