/*
 * Receives the outcome of a promo image download and forwards it to a PromoImageHandler and an
 * optional caller callback. Failure, cancellation and an empty payload all call setData(null),
 * which marks the handler done with no data. A non-empty payload is written to the handler's disk
 * cache and then passed to notifyDone, which stores it and notifies the caller and any queued
 * listeners.
 */
package promo.creative;

import callbacks.Callback;

public final class DownloadCallback implements Callback<byte[]> {

    public final PromoImageHandler handler;

    /**
     * May be null; every use checks it first.
     */
    public final Callback callback;

    @Override
    public final void onFailure(Exception e) {
        this.handler.setData(null);
        Callback localCallback = this.callback;
        if (localCallback != null) {
            localCallback.onFailure(e);
        }

    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(final byte[] data) {
        PromoImageHandler handler = this.handler;
        handler.getClass();
        int length = data.length;
        Callback localCallback = this.callback;
        // A zero-length download counts as a failure: the handler is cleared and the callback gets
        // onFailure with "Downloaded zero data" instead of onSuccess.
        if (length == 0) {
            Exception e = new Exception("Downloaded zero data");
            handler.setData(null);
            if (localCallback != null) {
                localCallback.onFailure(e);
            }
        } else {
            // A failed cache write is caught, so notifyDone still runs and the bytes are delivered
            // from memory even when they were not saved to disk.
            try {
                handler.getCache().writeBytes(data);
            } catch (Exception e) {
                String filePath = handler.getCache().filePath;
            }

            // fromCache is false because these bytes came from the download rather than the disk
            // cache.
            handler.notifyDone(localCallback, data, false);
        }

    }

    @Override
    public final void onCancel() {
        this.handler.setData(null);
        Callback localCallback = this.callback;
        if (localCallback != null) {
            localCallback.onCancel();
        }

    }

    public DownloadCallback(final PromoImageHandler handler, final Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

}
