package billing.core

internal class ResultSuccessFunction(private val billing: BillingCore) : Function1<ResultCallback, Unit> {

    override fun invoke(callback : ResultCallback) {

        // Always reports success with an empty list, never an error.
        callback.onSuccess(emptyList())
    }
}
