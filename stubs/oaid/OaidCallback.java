package oaid;

/**
 * Stand-in for the OAID (mobile security alliance) SDK's result callback: receives the device's
 * advertising id, or "" when none is available.
 */
public interface OaidCallback {
    void onResult(String oaid);
}
