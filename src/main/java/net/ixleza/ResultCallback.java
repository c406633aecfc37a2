/*
 * Two-outcome callback: success carries a typed payload with a version and message, and failure
 * carries a platform name.
 */
package net.ixleza;

public interface ResultCallback<T> {
    void onSuccess(int type, String version, int resultCode, T json, String resultMsg);

    void onFailed(int type, int resultCode, String msg, String usedPlatform);
}
