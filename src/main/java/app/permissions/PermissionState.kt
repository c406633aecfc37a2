package app.permissions

/**
 * Where a runtime permission stands. The engine receives the ordinal, so the order is part of the
 * messages it reads.
 */
enum class PermissionState {
    /** The system has granted the permission. */
    GRANTED,

    /** Not granted, and a request may still be made. */
    AVAILABLE_TO_REQUEST,

    /** Not granted, and the system will not ask again ("don't ask again"), or it cannot be asked now. */
    NOT_AVAILABLE_TO_REQUEST,
}
