package com.a11.compliance.api.data

/**
 * The subject's identifiers as handed to a requester.
 */
class SubjectData(
    val externalId: String,
    val id: String,
    val birthYear: Int? = null,
    val regulation: String? = null,
) {
    class Request(val requester: Requester) {
        enum class Requester { DEFAULT }
    }
}
