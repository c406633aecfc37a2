/*
 * Callback reporting one-key login status as an integer result and detail text.
 */
package login.callbacks;

public interface OneKeyLoginStatusCallback {
    void getOneKeyLoginStatus(int result, String detail);
}
