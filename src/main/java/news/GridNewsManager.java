package news;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.permissions.OaidAndInsetsProvider;
import callbacks.Callback;
import org.json.JSONArray;
import org.json.JSONObject;
import promo.creative.PromoImageHandler;

/**
 * The news manager of one section of the grid (config) JSON, e.g. "autoNews": parses the section
 * into NewsData and its creatives, makes the creatives' images ready in the shared handler pool as
 * the pre-cache strategy says, and then completes the request. A grid without the section drops
 * the current request.
 */
public class GridNewsManager extends NewsManager {
    public final String section;
    public final OaidAndInsetsProvider handlerPool;
    public final NewsCreativeParser parser = new NewsCreativeParser() {
        @Override
        public CreativeData createCreative() {
            return new NewsCreativeData();
        }
    };

    public GridNewsManager(Context context, String section, final String placementName, NewsGridDataProxy gridProxy,
                           OaidAndInsetsProvider handlerPool) {
        this.context = context;
        this.section = section;
        this.gridProxy = gridProxy;
        this.handlerPool = handlerPool;
        this.fileRegistry = new NewsDataSource();
        this.reporter = new BaseNewsEventReporter() {
            @Override
            public String getPlacementName() {
                return placementName;
            }
        };
        this.reporter.gridProxy = gridProxy;
    }

    /** Makes the data object this manager's section parses into. */
    protected NewsData createData() {
        return new NewsData();
    }

    protected NewsRequest createRequest(NewsData data) {
        return new NewsRequest(data, new CreativeSet(new ArrayList<DefaultNewsCreative>()));
    }

    @Override
    public void parseData(JSONObject json, boolean loaded) {
        JSONObject section = json.optJSONObject(this.section);
        if (section == null) {
            if (currentRequest != null) {
                reset(false);
            }
            return;
        }
        NewsData data = createData();
        data.maxConcurrentPrepare = section.optInt("maxConcPrep");
        data.precacheStrategy = PrecacheStrategy.from(section.optString("preCachStrgy"));
        data.swipingEnabled = section.optBoolean("swpEnbld", true);
        data.shouldCloseOnClick = section.optBoolean("xClkEnbld");
        data.showAdLabel = section.optBoolean("showAdLabel");
        data.landscapeMode = section.optBoolean("lM");
        data.videoMode = section.optBoolean("vM");
        data.panoramicMode = section.optBoolean("rC");
        data.cacheBudget = section.optInt("cBD", 2000);
        data.unlockCloseSwipeCount = section.optBoolean("uCSC");
        data.showFullScreenCount = section.optBoolean("sFSC");
        data.toggleFullScreenTime = section.optBoolean("tFST");
        if (data instanceof PlacementData) {
            JSONArray placements = section.optJSONArray("plcmnts");
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; placements != null && i < placements.length(); i++) {
                names.add(placements.optString(i));
            }
            ((PlacementData) data).placements = names;
        }
        data.creatives = new ArrayList();
        JSONArray creatives = section.optJSONArray("cs");
        for (int i = 0; creatives != null && i < creatives.length(); i++) {
            try {
                CreativeData creative = parser.createCreative();
                parser.parseCreative(creative, creatives.getJSONObject(i), i);
                parser.validateCreative(creative);
                data.creatives.add(creative);
            } catch (Exception e) {
                fileRegistry.reportError(e);
            }
        }
        // Nothing to advertise when every creative's app is already installed.
        if (data.creatives.isEmpty() || !hasUnavailableCreative(data)) {
            reset(false);
            reportPromoError("no-valid-creatives");
            return;
        }
        prepare(createRequest(data));
    }

    /**
     * Makes the request current and loads the images it needs before it is complete: every
     * creative's background (ALL) or only the first one's (FIRST). Creatives whose awaited image
     * fails are left out.
     */
    public void prepare(final NewsRequest request) {
        currentRequest = request;
        String cacheDir = getCacheFilePath();
        final ArrayList<DefaultNewsCreative> handlers = new ArrayList<>();
        for (Object item : request.data.creatives) {
            NewsCreativeData creative = (NewsCreativeData) item;
            DefaultNewsCreative handler = new DefaultNewsCreative();
            handler.creative = creative;
            handler.background = entry(creative.backgroundImageUrl, cacheDir);
            handler.overlay = entry(creative.overlayImageUrl, cacheDir);
            handler.imageHandler = entry(creative.videoUrl, cacheDir);
            handlers.add(handler);
        }
        final List<DefaultNewsCreative> awaited = request.data.precacheStrategy == PrecacheStrategy.FIRST
                ? handlers.subList(0, 1) : handlers;
        final int[] pending = {awaited.size()};
        for (final DefaultNewsCreative handler : new ArrayList<>(awaited)) {
            if (handler.background == null) {
                pending[0]--;
                continue;
            }
            handler.background.prepare(new Callback<byte[]>() {
                private boolean finished;

                @Override
                public void onStart() {
                    // The handler reports the end of the load below.
                }

                @Override
                public void onSuccess(byte[] result) {
                    finish(true);
                }

                @Override
                public void onFailure(Exception e) {
                    fileRegistry.reportError(e);
                    finish(false);
                }

                @Override
                public void onCancel() {
                    // Another caller is loading the same image; its result arrives by onSuccess.
                    if (handler.background.done && !handler.background.preparing) {
                        finish(handler.background.isReady());
                    }
                }

                private void finish(boolean ok) {
                    if (finished) {
                        return;
                    }
                    finished = true;
                    if (!ok && handler.imageHandler == null) {
                        handlers.remove(handler);
                    }
                    if (--pending[0] == 0) {
                        complete(request, handlers);
                    }
                }
            }, false);
        }
        if (pending[0] == 0) {
            complete(request, handlers);
        }
    }

    private void complete(NewsRequest request, List<DefaultNewsCreative> handlers) {
        request.creativeSet = new CreativeSet(handlers);
        onRequestComplete(request);
    }

    private PromoImageHandler entry(String url, String cacheDir) {
        return CommonUtils.isNotEmpty(url) ? handlerPool.getOrCreateEntry(url, cacheDir) : null;
    }
}
