/*
 * Adapts four unrelated callbacks to one Kotlin Function1 by switching on kind and casting
 * receiver and the single argument to whatever that case needs. Kind 0 applies safe-area insets to
 * a promo holder's buttons, and kind 1 reports a closed rewarded ad to the engine. Kind 2 resumes
 * or pauses the news controller and may queue a background reload of grid data, and any other kind
 * handles a WebView load failure. Each case returns Unit.INSTANCE, and anything thrown goes
 * through rethrow, so checked exceptions leave invoke without being wrapped.
 */
package app.news;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtenix.engine.inventory.InventoryResult;
import com.ixtenix.engine.promo.PromoNewsManager;
import com.ixtenix.felis.ui.webview.WebViewFragment;

import kotlin.jvm.functions.Function1;

import app.ads.FelisInventoryBinding;

import android.os.Handler;
import android.os.Looper;

import coreutil.MainThreadPost;

import jsonstore.JsonStorage;
import jsonstore.StorageRequest;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import executors.AppExecutors;

import kotlin.text.StringsKt;

import kotlin.Unit;

import news.NewsController;
import news.NewsGridDataProxy;

import obstructions.DisplayObstructions;

import appstate.AppStateTracker;

import webview.WebViewBinding;

public final class ActionInvoker implements Function1 {
    /**
     * Selects the case in invoke; a kind with no case of its own falls to the WebView failure
     * branch, so the receiver must match the kind.
     */
    public final int kind;
    public final Object receiver;

    public ActionInvoker(int n, Object receiver) {
        this.kind = n;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object p0) {
        try {
            final Object receiver = this.receiver;
            switch (this.kind)  {
                case 0: {
                    final DisplayObstructions.SafeArea safeArea = (DisplayObstructions.SafeArea) p0;
                    final NewsPromoViewHolder newsPromoViewHolder = (NewsPromoViewHolder) receiver;
                    // params is reused for each of the three buttons, and each keeps the margins
                    // it already had except those taken from the safe area; with safeArea.top 40
                    // and closeButtonMargin 16 the close button gets a top margin of 56.
                    ConstraintLayout.LayoutParams params;

                    /**
                     * 关闭按钮 顶部有边距
                     */
                    (params = (ConstraintLayout.LayoutParams) newsPromoViewHolder.closeButton.getLayoutParams()).setMargins(safeArea.left, safeArea.top + newsPromoViewHolder.closeButtonMargin, newsPromoViewHolder.closeButtonMargin + safeArea.right, params.bottomMargin);
                    // Setting the edited params back on the view is what applies the new margins.
                    newsPromoViewHolder.closeButton.setLayoutParams(params);
                    /**
                     * 左箭头 距离最左侧也是有距离的
                     */
                    (params = (ConstraintLayout.LayoutParams) newsPromoViewHolder.arrowLeftButton.getLayoutParams()).setMargins(safeArea.left, params.topMargin, params.rightMargin, params.bottomMargin);
                    newsPromoViewHolder.arrowLeftButton.setLayoutParams(params);
                    /**
                     * 右箭头距离最右侧也有距离
                     */
                    (params = (ConstraintLayout.LayoutParams) newsPromoViewHolder.arrowRightButton.getLayoutParams()).setMargins(params.leftMargin, params.topMargin, safeArea.right, params.bottomMargin);
                    newsPromoViewHolder.arrowRightButton.setLayoutParams(params);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final String providerId = (String) p0;
                    final FelisInventoryBinding felisInventoryBinding = (FelisInventoryBinding) receiver;
                    Intrinsics.checkNotNullParameter(felisInventoryBinding, "this$0");
                    Intrinsics.checkNotNullParameter(providerId, "providerId");
                    // The state is recorded first, then a cancel notice and the closed-ad result
                    // are sent in that order to NativeInterface.
                    felisInventoryBinding.appStateMetadataTracker.record(AppStateTracker.AppState.REWARDED_CLOSED);
                    felisInventoryBinding.engineMessenger.send("NativeInterface", "_NativeDialogCancelled", "");
                    // The result is serialised to JSON with status "error", the provider id and
                    // FALSE, whatever the provider.
                    felisInventoryBinding.engineMessenger.send("NativeInterface", "_OnRewardedAdClosed", felisInventoryBinding.jsonParser.toJson(InventoryResult.class, new InventoryResult("error", providerId, Boolean.FALSE)));
                    return Unit.INSTANCE;
                }
                case 2: {
                    final String s = (String) p0;
                    final PromoNewsManager promoNewsManager = (PromoNewsManager) receiver;
                    Intrinsics.checkNotNullParameter(promoNewsManager, "this$0");
                    final NewsController newsManager = promoNewsManager.newsManager;
                    // Only an active controller is resumed and reloaded; otherwise it is just
                    // marked paused and nothing is queued.
                    if (newsManager.active) {
                        newsManager.paused = false;
                        final NewsGridDataProxy gridDataProxy = newsManager.gridDataProxy;
                        // getClass() dereferences the proxy, so a null one fails here on this
                        // thread rather than inside the background task.
                        gridDataProxy.getClass();
                        AppExecutors.background.execute(() -> loadGridData(gridDataProxy));
                    }
                    else {
                        newsManager.paused = true;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    final String str = (String) p0;
                    Intrinsics.checkNotNullParameter((WebViewFragment) receiver, "this$0");
                    Intrinsics.checkNotNullParameter(str, "failUrl");
                    if (StringsKt.startsWith(str, "file:///", false)) {
                        throw new WebViewFragment.WebViewException("File with pathname '" + str + "' not found in the asset folder");
                    }
                    final WebViewBinding binding = ((WebViewFragment) receiver).binding;
                    Intrinsics.checkNotNull(binding);
                    // Any other failed URL swaps in the error view: 0 is VISIBLE, and 4 makes the
                    // web view INVISIBLE while keeping its space in the layout.
                    binding.errorView.setVisibility(0);
                    ((WebViewFragment) receiver).getWebView().setVisibility(4);
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable exception) {
            // rethrow never returns; the throw in front only tells the compiler that invoke ends
            // here.
            throw ActionInvoker.rethrow(exception);
        }
    }

    /**
     * Reads the stored grid data on the calling thread and hands it to the proxy on the main
     * thread. Missing or malformed data posts nothing.
     */
    private static void loadGridData(final NewsGridDataProxy gridDataProxy) {
        JSONObject json;
        try {
            // A null result from storage skips parsing and leaves json null.
            final String rawData = JsonStorage.read(new StorageRequest(2, null));
            json = rawData != null ? new JSONObject(rawData) : null;
        } catch (JSONException e) {
            // Malformed data is ignored.
            json = null;
        }
        if (json != null) {
            // Only JSONException is caught above, so other failures from the read propagate out of
            // the executor task instead of posting.
            new Handler(Looper.getMainLooper()).post(new MainThreadPost(5, gridDataProxy, json));
        }
    }

    /**
     * The caller infers T as RuntimeException, so checked exceptions can be thrown undeclared and
     * unwrapped; the unchecked cast has no effect at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
