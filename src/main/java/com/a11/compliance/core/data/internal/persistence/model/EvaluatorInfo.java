package com.a11.compliance.core.data.internal.persistence.model;

import java.util.Map;

/**
 * One condition: the evaluator named by id (e.g. "AGE_LIMIT") with its parameters. failReason
 * names the check result reason reported when it does not hold.
 */
public final class EvaluatorInfo {
    public String id;
    public Map<String, String> parameters;
    public String failReason;

    public EvaluatorInfo() {
    }

    public EvaluatorInfo(String id, Map<String, String> parameters, String failReason) {
        this.id = id;
        this.parameters = parameters;
        this.failReason = failReason;
    }
}
