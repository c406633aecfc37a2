package quicklogin.listener;

/** Stand-in for the carrier quick-login SDK's failed token request: its code and message. */
public final class AuthFailure {
    public final String code;
    public final String message;

    public AuthFailure(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
