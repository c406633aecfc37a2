package quicklogin.listener;

/** Stand-in for the carrier quick-login SDK's token answer. */
public final class AuthSuccess {
    public final String token;

    public AuthSuccess(String token) {
        this.token = token;
    }
}
