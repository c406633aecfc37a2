package com.ixtenix.compliance.api.checks

/** Who the subject is now and what caused the update. */
class SubjectContext(
    val uid: String,
    val userId: String? = null,
    val isUserAction: Boolean = false,
    val source: String? = null,
    val trigger: String? = null,
)
