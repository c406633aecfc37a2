package news;

import callbacks.Callback;
import promo.creative.PromoImageHandler;

/**
 * Background work of NewsInteraction. Kind 6 (the overlay opened): every file of the request's
 * creatives is made ready, so pages not cached before opening (FIRST pre-caching) load while the
 * player looks at the first one. Kind 4 (a creative's page shown): that creative's video is made
 * ready. Files already loaded are not fetched again.
 */
public final class NewsTask implements Runnable {
    public final int kind;
    public final NewsRequest request;
    public final DefaultNewsCreative handler;

    public NewsTask(int kind, NewsRequest request, DefaultNewsCreative handler) {
        this.kind = kind;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                for (DefaultNewsCreative creative : request.creativeSet.getHandlers()) {
                    prepare(creative.background);
                    prepare(creative.overlay);
                    prepare(creative.imageHandler);
                }
                break;
            case 4:
                prepare(handler.imageHandler);
                break;
            default:
                throw new IllegalArgumentException("Unknown news task " + kind);
        }
    }

    private static void prepare(final PromoImageHandler file) {
        if (file == null || file.isReady()) {
            return;
        }
        file.prepare(new Callback<byte[]>() {
            // The handler keeps the bytes itself; only a failure is worth a log line.
            @Override
            public void onStart() {
                NewsInteraction.LOG.debug("Prefetching {}", file.url);
            }

            @Override
            public void onSuccess(byte[] result) {
                NewsInteraction.LOG.debug("Prefetched {} ({} bytes)", file.url, result.length);
            }

            @Override
            public void onFailure(Exception e) {
                NewsInteraction.LOG.warn("Prefetch of {} failed", file.url, e);
            }

            @Override
            public void onCancel() {
                NewsInteraction.LOG.debug("Prefetch of {} already running", file.url);
            }
        }, false);
    }
}
