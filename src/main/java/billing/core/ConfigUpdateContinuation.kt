package billing.core

/**
 * Reads the paid flag from the config and applies it to the paid-user state.
 */
internal class ConfigUpdateContinuation(
    private val owner: BillingManager
) {
    suspend operator fun invoke() {
        // Nothing is applied when reset() or its paid flag is null.
        owner.config.getUser()?.paid?.let { paid ->
            // While config updates are ignored, only a paid flag of true is applied
            if (!owner.ignoreConfigUpdate || paid) {
                owner.setPaid(paid)
            }
        }
    }
}
