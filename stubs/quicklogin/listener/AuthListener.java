package quicklogin.listener;

/** Stand-in for the carrier quick-login SDK's token listener. */
public interface AuthListener {
    void onSuccess(AuthSuccess success);

    void onFailure(AuthFailure failure);
}
