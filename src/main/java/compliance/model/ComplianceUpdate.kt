package compliance.model

/**
 * A request to refresh the compliance state for a subject: the UID, the signed-in user (if any)
 * and what caused it.
 */
class ComplianceUpdate(
    val uid: String,
    val userId: String? = null,
    val isUserAction: Boolean = false,
    val source: String? = null,
    val trigger: String? = null,
) {
    /** The subject's id to remember; null for an empty UID. */
    val value: String? get() = uid.ifEmpty { null }

    override fun toString(): String =
        "ComplianceUpdate(uid=$uid, userId=$userId, isUserAction=$isUserAction, source=$source, trigger=$trigger)"
}
