/*
 * Callback reporting initialization status as an integer result and detail text.
 */
package login.callbacks;

public interface InitStatusCallback {
    void getInitStatus(int result, String detail);
}
