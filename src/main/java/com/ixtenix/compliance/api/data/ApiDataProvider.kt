package com.ixtenix.compliance.api.data

/** The subject's ids and age state, for the app. */
interface ApiDataProvider {
    fun getExternalId(): String
    fun getId(): String
    fun getIsUnderage(): Boolean?
    fun getBundle(requester: SubjectData.Request.Requester): SubjectData?
}
