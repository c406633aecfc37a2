package obdalio

/**
 * The life of a stored purchase; stored by ordinal (ObdaLioSerializer), so the order is fixed.
 */
enum class PurchaseState {
    BuyPending,
    BuyCompleted,
    ConfirmedByConsumer,
    ConfirmedOnStore,
    Expired,
}
