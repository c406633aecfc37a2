package com.a11.compliance.core.checker.evaluator

import com.a11.compliance.core.data.internal.persistence.model.EvaluatorInfo

/** One condition of a compliance check or a collector's eligibility. */
interface Evaluator {
    fun evaluate(evaluatorInfo: EvaluatorInfo?): Boolean
}
