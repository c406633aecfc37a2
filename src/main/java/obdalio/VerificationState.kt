package obdalio

/**
 * Where a stored purchase is in its verification; stored by ordinal, so the order is fixed.
 */
enum class VerificationState {
    Unverified,
    Verified,
    ConsumerNotified,
}
