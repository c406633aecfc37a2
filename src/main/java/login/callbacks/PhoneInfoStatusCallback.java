/*
 * Callback reporting phone-info status as an integer result and detail text.
 */
package login.callbacks;

public interface PhoneInfoStatusCallback {
    void getPhoneInfoStatus(int result, String detail);
}
