/*
 * Collects anti-addiction statuses and shows the blocked dialog on the activity for each BLOCKED
 * value; any other status does nothing.
 */
package app.lornetia

import antiaddiction.AntiAddiction
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedStatusCollector(
    private val lorneTia: LorneTiaImpl,
) : FlowCollector<AntiAddiction.Status> {

    override suspend fun emit(value: AntiAddiction.Status) {
        if (value == AntiAddiction.Status.BLOCKED) {
            lorneTia.antiAddiction.showBlockedDialog(
                lorneTia.activity,
            )
        }
    }
}
