package signin

/**
 * Which step a sign-in failure came from: bringing the provider up, the automatic attempt at
 * start, or a sign-in the player asked for.
 */
enum class SignInMode {
    INIT,
    AUTOMATIC,
    MANUAL,
}
