/*
 * Receives network responses for NetworkChannelManager and counts each one. On code 0 it decrypts
 * the data and may cache the raw entry, then hands the result to the manager's onSuccess. Errors
 * go straight to onFailure.
 */
package sdk.network;

import android.content.Context;

import app.settings.AppSettings;

import cache.ResponseCache;

import com.sdk.base.module.manager.SDKManager;

import crypto.ResponseDecryptor;

import http.ResponseListener;

import org.json.JSONObject;

import sdk.util.ListFactory;

import storage.SdkPreferences;

public final class ChannelResultListener implements ResponseListener {
    public final NetworkChannelManager owner;

    public ChannelResultListener(NetworkChannelManager manager) {
        this.owner = manager;
    }

    @Override // http.ResponseListener
    public final void onResponse(int code, String str, String data, String sign, int networkType) {
        NetworkChannelManager channel = this.owner;
        Context context = channel.context;
        // The stored access_limit_count rises by one for every response, including non-zero codes,
        // before anything else is checked.
        SdkPreferences.putLong(context, "access_limit_count", SdkPreferences.getLong(context, "access_limit_count") + 1);
        if (code == 0) {
            try {
                String originalData = data.toString();
                String decrypted = ResponseDecryptor.decrypt(data);
                data = decrypted;
                // A null decryption result is reported as failure 302001 and returns early, so
                // onSuccess is not called for that response.
                if (decrypted == null) {
                    channel.onFailure(1, 302001, "SDK解密异常");
                    return;
                }
                if (SDKManager.b) {
                    Context context2 = channel.context;
                    // The cache entry is built from the received, still-encrypted data rather than
                    // the decrypted text.
                    String acquired = ResponseCache.buildEntry(str, originalData, sign, AppSettings.cacheTag);
                    if (ListFactory.isNotEmpty(acquired)) {
                        String name = ResponseCache.cacheKey(0);
                        if (ListFactory.isNotEmpty(name)) {
                            SdkPreferences.putString(context2, name, acquired);
                        }
                    }
                }
                // The parse result is discarded, and any exception in this try is swallowed; if
                // decryption throws, data keeps its received value when passed on.
                new JSONObject(data);
            } catch (Exception ignored) {
            }
        }
        channel.onSuccess(code, str, networkType, data, sign);
        Boolean enabled = NetworkChannelManager.logEnabled;
    }

    @Override // http.ResponseListener
    public final void onError(int i, int i2, String str) {
        this.owner.onFailure(i, i2, str);
        Boolean enabled = NetworkChannelManager.logEnabled;
    }
}
