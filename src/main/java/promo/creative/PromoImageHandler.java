/*
 * Tracks the loading of one promo image identified by URL and hands its bytes to callbacks.
 * getCache maps the URL to a file under cacheDirPath and shares one PromoImageCache per path
 * through the pool. prepare either starts a background PrepareTask or, when a load is under way or
 * finished, queues the callback in listeners. setData and notifyDone end a load; notifyDone also
 * calls the direct callback and then drains listeners. The preparing flag, set and cleared under
 * the instance lock, keeps a second task from starting while one is running.
 */
package promo.creative;

import android.os.Looper;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;



import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;

import logging.Logger;
import logging.LoggerFactory;

import quicklogin.dispatch.AgeLimitEvaluator;

import sdk.util.ExecutorHolder;

import callbacks.Callback;
import callbacks.MainThreadCallback;

public final class PromoImageHandler {

    /**
     * Shared map from file path to PromoImageCache; it is also the lock for lookup and insert.
     */
    public final AgeLimitEvaluator pool;
    public final String cacheDirPath;
    public final String url;

    /**
     * Null until the first getCache call, then fixed.
     */
    public PromoImageCache cache;
    /**
     * Callbacks waiting for the next notifyDone; guarded by its own monitor rather than the
     * instance lock.
     */
    public final ArrayList<Callback> listeners;

    /**
     * True from the start of a load until setData.
     */
    public volatile boolean preparing;
    /**
     * Set by setData on success or failure, and cleared when a new load starts.
     */
    public volatile boolean done;
    /** Set once bytes arrived (from the cache or the download); stays false after a failure. */
    public volatile boolean loaded;

    /**
     * Null until a successful load; setData(null) clears it again.
     */
    public byte[] data;
    public PromoImageDownloader diskCache;

    public PromoImageHandler(final AgeLimitEvaluator pCachePool,
                             final String pCacheDirPath,
                             final String pUrl) {

        this.listeners = new ArrayList<Callback>();
        Preconditions.checkNotNull(pCachePool, "cachePool must not be null");
        Preconditions.checkArgument(!Strings.isNullOrEmpty(pCacheDirPath), "cacheDirPath must not be empty");
        Preconditions.checkArgument(!Strings.isNullOrEmpty(pUrl), "url must not be empty");
        this.pool = pCachePool;
        this.cacheDirPath = pCacheDirPath;
        this.url = pUrl;
    }

    public final PromoImageCache getCache() {
        if (cache == null) {
            String url = this.url;
            String fileName = "";
            try {
                byte[] urlBytes = url.getBytes("UTF-8");
                // SHA-1 yields 20 bytes, so the file name is 40 hex characters.
                byte[] md5bytes = MessageDigest.getInstance("SHA-1").digest(urlBytes);
                StringBuffer hexString = new StringBuffer();
                for (int i = 0; i < md5bytes.length; i++) {
                    // Masking with 0xff gives "ff" for byte -1 rather than eight hex digits;
                    // one-digit results are padded, so 0x0A becomes "0a".
                    String strInt = Integer.toHexString(md5bytes[i] & 0xff);
                    if (strInt.length() == 1) {
                        hexString.append('0');
                    }
                    hexString.append(strInt);
                }
                fileName = hexString.toString();
            } catch (Exception ex) {
            }

            final String filePath = new File(this.cacheDirPath, fileName).getPath();
            AgeLimitEvaluator pool = this.pool;
            // The check and insert happen under one lock, so two handlers for the same path end up
            // sharing one PromoImageCache and its synchronized methods.
            synchronized (pool) {
                PromoImageCache entry = pool.getCachedEntry(filePath);
                if (entry == null) {
                    entry = new PromoImageCache(filePath);
                    pool.putCachedEntry(filePath, entry);
                }

                cache = entry;
            }

        }

        return cache;
    }

    /**
     * Depends only on data, so it is false after a failed load even though done is true.
     */
    public final boolean isReady() {
        return (data != null);
    }

    /**
     * ignoreReady true lets a finished handler start a new load; while preparing, the callback is
     * always queued.
     */
    public final void prepare(final Callback<byte[]> callback, final boolean ignoreReady) {
        boolean doCallback = false;
        synchronized (this) {
            if (preparing || !ignoreReady && done) {
                // already preparing, or already done and not asked to load again
                doCallback = true;
            } else {
                preparing = true;
                done = false;
            }
        }

        // onStart is called on the unwrapped callback on both paths, before any cancel or task.
        callback.onStart();

        Callback target;
        // The callback is wrapped in MainThreadCallback only when the calling thread has a Looper.
        if (Looper.myLooper() != null) {
            target = new MainThreadCallback<>(callback);
        } else {
            target = callback;
        }

        if (doCallback) {
            // On the queued path, the raw callback gets onCancel now, while the wrapped target
            // waits in listeners for the next notifyDone.
            callback.onCancel();
            synchronized (listeners) {
                listeners.add(target);
            }
            return;
        }

        ExecutorHolder.executor.execute(new PrepareTask(11, this, target));

    }

    /**
     * A null marks failure: loaded becomes false but done becomes true. Example: after a failed
     * download, prepare(cb, false) queues cb, while prepare(cb, true) starts a new load.
     */
    public final void setData(final byte[] pData) {
        synchronized (this) {
            data = pData;
            loaded = pData != null;
            preparing = false;
            done = true;
        }

    }

    public final void notifyDone(final Callback<byte[]> pCallback, final byte[] pData, final boolean fromCache) {
        // Data is stored first, so isReady is already true when the callbacks below run.
        setData(pData);
        if (fromCache) {
            int length = pData.length;
            String filePath = getCache().filePath;
        } else {
            int length = pData.length;
            String filePath = getCache().filePath;
        }

        if (pCallback != null) {
            pCallback.onSuccess(pData);
        }

        if (listeners != null && !listeners.isEmpty()) {
            // Listeners are copied and cleared under the lock, then called outside it, so each
            // queued callback fires once; callbacks added during this loop wait for the next
            // notifyDone.
            ArrayList<Callback> callbacks = new ArrayList<Callback>();
            synchronized (listeners) {
                callbacks.addAll(listeners);
                listeners.clear();
            }
            for (Callback callback : callbacks) {
                callback.onSuccess(pData);
            }
        }

    }

    @Override
    public final String toString() {
        final String url = this.url;
        // Calling getCache here may compute the hash and add a pool entry as a side effect.
        final String filePath = getCache().filePath;
        final boolean doesPrepare = this.preparing;
        final boolean isDone = this.done;
        final boolean isReady = isReady();
        return new StringBuilder("[PromoCreativeImageHandler: url=").append(url).append(", FilePath=").append(filePath).append(", IsPreparing=")
                .append(doesPrepare).append(", IsDone=").append(isDone).append(", IsReady=").append(isReady)
                .append("]").toString();
    }

    public static final Logger logger = LoggerFactory.getLogger("PromoCreativeImageHandler");

}
