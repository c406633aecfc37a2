package com.ixtenix.compliance.api.data

/** The subject's identifiers as handed to a requester. */
class SubjectData(
    val externalId: String,
    val id: String,
) {
    class Request(val requester: Requester) {
        enum class Requester { DEFAULT, ADS, ANALYTICS }
    }
}
