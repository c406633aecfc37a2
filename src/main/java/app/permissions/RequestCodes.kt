/*
 * Fixed request codes that tell apart results from each permission dialog and from the system
 * prompt.
 */
package app.permissions

object RequestCodes {
    val REQ_CODE_AFTER_DENY_DIALOG = 475178037
    val REQ_CODE_EXPLANATION_DIALOG = 490303750
    val REQ_CODE_FIX_IT_DIALOG = 1701739725
    val REQ_CODE_SYSTEM_PERMISSION = -1041723759
}
