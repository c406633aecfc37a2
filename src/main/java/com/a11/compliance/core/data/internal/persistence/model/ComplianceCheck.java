package com.a11.compliance.core.data.internal.persistence.model;

import java.util.List;

/**
 * A check the server configures: its kind (e.g. "Vendor", "Placement"), an optional target (the
 * vendor id, placement name, ...; null for every target) and the conditions that must all hold.
 */
public final class ComplianceCheck {
    public String id;
    public String target;
    public List<EvaluatorInfo> evaluators;

    public ComplianceCheck() {
    }

    public ComplianceCheck(String id, String target, List<EvaluatorInfo> evaluators) {
        this.id = id;
        this.target = target;
        this.evaluators = evaluators;
    }
}
