package com.a11.compliance.core.data.internal.persistence.model;

import java.util.List;

/**
 * A screen of the web bundle that collects preferences (age gate, consent, ...). initiators lists
 * the Initiator names that may open it (null: any), editable ones are offered again in the
 * preference settings, and evaluators must all hold for it to be shown.
 */
public final class SubjectPreferenceCollector {
    public String id;
    public List<String> initiators;
    public boolean editable;
    public List<EvaluatorInfo> evaluators;

    public SubjectPreferenceCollector() {
    }

    public SubjectPreferenceCollector(String id, List<String> initiators, boolean editable, List<EvaluatorInfo> evaluators) {
        this.id = id;
        this.initiators = initiators;
        this.editable = editable;
        this.evaluators = evaluators;
    }

    public String getCollectorId() {
        return id;
    }
}
