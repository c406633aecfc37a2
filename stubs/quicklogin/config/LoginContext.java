package quicklogin.config;

/** Stand-in for the carrier quick-login SDK's session that holds the current config token. */
public final class LoginContext {
    public volatile String token;
}
