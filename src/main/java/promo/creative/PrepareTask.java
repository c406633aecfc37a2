package promo.creative;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import callbacks.Callback;

/**
 * The promo image loader run on the ExecutorHolder thread by PromoImageHandler.prepare (kind 11):
 * bytes already in the handler's file cache are delivered at once (fromCache true); otherwise the
 * URL is downloaded and the result goes through DownloadCallback, which caches it.
 */
public final class PrepareTask implements Runnable {
    public static final int PREPARE_IMAGE = 11;

    public final int kind;
    public final PromoImageHandler handler;
    public final Callback<byte[]> callback;

    public PrepareTask(int kind, PromoImageHandler handler, Callback<byte[]> callback) {
        this.kind = kind;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind != PREPARE_IMAGE) {
            throw new IllegalArgumentException("Unknown prepare task " + kind);
        }
        byte[] cached = null;
        try {
            cached = handler.getCache().readBytes();
        } catch (Exception e) {
            // An unreadable cache file is downloaded again.
        }
        if (cached != null && cached.length > 0) {
            handler.notifyDone(callback, cached, true);
            return;
        }
        if (handler.diskCache == null) {
            handler.diskCache = new PromoImageDownloader(handler.url);
        }
        download(handler.diskCache, new DownloadCallback(handler, callback));
    }

    static void download(PromoImageDownloader downloader, Callback<byte[]> result) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downloader.url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                result.onFailure(new Exception("HTTP " + code + " for " + downloader.url));
                return;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
            StreamUtils.copy(in, out);
            result.onSuccess(out.toByteArray());
        } catch (Exception e) {
            result.onFailure(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
