package compliance.state

/** Told when a state update changed the compliance state. */
interface ComplianceStateHolder {
    fun onStateUpdated()
}
