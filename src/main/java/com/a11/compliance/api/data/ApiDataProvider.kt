package com.a11.compliance.api.data

/**
 * Subject data the compliance core shares with the app: ids, age state and the data bundle.
 */
interface ApiDataProvider {
    fun getExternalId(): String
    fun getId(): String
    /** Null while the subject's age is unknown. */
    fun getIsUnderage(): Boolean?
    fun getBundle(requester: SubjectData.Request.Requester): SubjectData?
    /** Null while no app age limit decision exists. */
    fun isAppAgeLimitPassed(): Boolean?
    fun getAppAgeLimitPassed(): Boolean? = isAppAgeLimitPassed()
}
