package news;

import android.content.Context;

import app.permissions.OaidAndInsetsProvider;

/**
 * The manual news (TalbeVio): opened when the player asks for it, optionally on one of the
 * placements its data names. Its overlay shows the close button sooner (see NewsPromoViewHolder).
 */
public final class AlternativeNewsManager extends GridNewsManager {
    public AlternativeNewsManager(Context context, String section, String placementName, NewsGridDataProxy gridProxy,
                                  OaidAndInsetsProvider handlerPool) {
        super(context, section, placementName, gridProxy, handlerPool);
    }

    @Override
    protected NewsData createData() {
        return new PlacementData();
    }

    @Override
    protected NewsRequest createRequest(NewsData data) {
        return new PlacementRequest((PlacementData) data, new CreativeSet(new java.util.ArrayList<DefaultNewsCreative>()));
    }

    /** True when the current request is for placement (or names no placements at all). */
    public boolean servesPlacement(String placement) {
        NewsRequest request = currentRequest;
        if (request == null || !ready) {
            return false;
        }
        PlacementData data = (PlacementData) request.data;
        return data.placements == null || data.placements.isEmpty() || data.placements.contains(placement);
    }

    /** The request the manual news opens on, or null while it is not ready. */
    public NewsRequest getCurrentNews() {
        return ready ? currentRequest : null;
    }

    /** Marks request as opened on the engine's placement (null: on none). */
    public void showItem(PlacementRequest request, String placement) {
        request.placement = placement;
    }

    /** The image of the manual news button: the first creative's overlay or background image. */
    public String getIconUrl() {
        NewsRequest request = currentRequest;
        if (request == null || !ready || request.creativeSet.getHandlers().isEmpty()) {
            return null;
        }
        CreativeData creative = request.creativeSet.getHandlers().get(0).creative;
        return CommonUtils.isNotEmpty(creative.overlayImageUrl) ? creative.overlayImageUrl : creative.backgroundImageUrl;
    }
}
