package events

/** Ids of the start-up flow's analytics events (account and privacy steps). */
enum class EventId(val id: String) {
    ACCOUNT_SIGNED_IN("account_signed_in"),
    CN_PRIVACY_PASSED("privacy_passed"),
}
