package signin

/**
 * How a successful sign-in came about: without the player (AUTO) or through the provider's
 * login screen (MANUAL).
 */
enum class SignInKind {
    AUTO,
    MANUAL,
}
