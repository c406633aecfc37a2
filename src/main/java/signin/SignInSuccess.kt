package signin

/**
 * A signed-in player: the provider's player id, the name it shows, and whether the sign-in ran
 * without the player.
 */
data class SignInSuccess @JvmOverloads constructor(
    val playerId: String,
    val playerDisplayName: String?,
    val kind: SignInKind = SignInKind.MANUAL,
)
