package compliance.model

/**
 * An analytics event of the compliance core. The app receives it through its EventCallback;
 * events not marked sendImmediately are also queued for the compliance server.
 */
open class ComplianceEvent(
    val groupId: String,
    val eventName: String,
    val duration: Long,
    val sendImmediately: Boolean,
    val collectorId: String?,
    val complianceMode: String,
    val sessionId: Long,
    val isEssential: Boolean,
    val data: String? = null,
    val extraData: String? = null,
) {
    override fun toString(): String =
        "ComplianceEvent($groupId/$eventName, collector=$collectorId, mode=$complianceMode, duration=$duration, data=$data)"
}
