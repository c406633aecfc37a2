package signin

/**
 * A failed sign-in: the provider's error [code] (for example 1201 cancelled, 1204 network), a
 * [detail] text and the [type] of attempt that failed. It is thrown to the suspended sign-in and
 * handed to the auth listeners.
 */
class SignInFailure @JvmOverloads constructor(
    val code: Int,
    val detail: String,
    val type: SignInMode = SignInMode.MANUAL,
) : Exception(detail) {

    /** The error code, under the name the start-up flow reads. */
    val reason: Int
        get() = code

    /** The attempt type, under the name the start-up flow reads. */
    val mode: SignInMode
        get() = type

    override fun toString(): String = "SignInFailure(code=$code, detail=$detail, type=$type)"
}
