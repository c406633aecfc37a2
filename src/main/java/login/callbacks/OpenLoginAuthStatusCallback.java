/*
 * Callback reporting an open-login-auth status as an integer code and a data string.
 */
package login.callbacks;

public interface OpenLoginAuthStatusCallback {
    void getOpenLoginAuthStatus(int code, String data);
}
