/*
 * Runs one of four actions on a target plus two argument objects, chosen by kind. The actions are:
 * starting the emoji font provider load, passing an Integer and key unpacked from a Pair to the
 * dispatcher's A method, delivering a rolling news result, or notifying purchase listeners of a
 * completed purchase. Arguments arrive as Object and are cast in each branch, so their types must
 * match the kind. Any kind other than 0, 1 or 2 takes the purchase branch. Unlike DispatchTask,
 * the constructor takes kind last.
 */
package app.emoji;

import android.util.Pair;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.ixtenix.felis.billing.api.Billing;
import com.ixtenix.felis.billing.api.InAppProduct;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import q1.t0_2;

import ads.AdsAgent;

import news.NewsController.ControllerCallback;
import news.NewsHandler;
import news.rolling.RollingNewsHandler;
import news.rolling.RollingNewsResult;

import billing.core.PurchaseNotifier2;
import billing.model.PurchaseDetails;
import billing.model.PurchaseEvent;

import z1.o_2;
import z1.s_2;

public final class EmojiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public EmojiTask(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                initializeFontProvider();
                break;
            case 1: {
                s_2 dispatcher;
                t0_2.a_2 source = (t0_2.a_2) target;
                dispatcher = source.this$0.h;
                // first must be a Pair of an Integer and a key; unboxing throws
                // NullPointerException for a null Integer, and getClass() does the same for a null
                // key, both before A is called.
                final Object object1 = ((Pair) first).first;
                final o_2.b_2 periodKey = (o_2.b_2) ((Pair) first).second;
                final z1.m_2 prepareParams = (z1.m_2) second;
                int i = ((Integer) object1).intValue();
                periodKey.getClass();
                dispatcher.A(i, periodKey, prepareParams);
                break;
            }
            case 2: {
                NewsHandler handler = (RollingNewsHandler) target;
                final AdsAgent adsAgent2 = (AdsAgent) first;
                final RollingNewsResult error = (RollingNewsResult) second;
                // Nothing is delivered unless the result's settings are enabled and the handler
                // accepts the agent; when includeResult is false, the listener still gets a
                // delivery, but with null instead of the result.
                if (error.settings.enabled && handler.accepts(adsAgent2)) {
                    error.toString();
                    if (handler.includeResult) {
                        final ControllerCallback controllerCallback = handler.callback;
                        controllerCallback.listener.deliver(error, false);
                    } else {
                        final ControllerCallback controllerCallback2 = handler.callback;
                        controllerCallback2.listener.deliver(null, false);
                    }
                }
                break;
            }
            default: {
                final PurchaseNotifier2 purchaseNotifier2 = (PurchaseNotifier2) target;
                final InAppProduct inAppProduct = (InAppProduct) first;
                final PurchaseDetails purchaseDetails = (PurchaseDetails) second;
                ArrayList listeners = purchaseNotifier2.completionListeners;
                ArrayList snapshot;
                // Notify a copy so listeners may change the list while being called
                synchronized (listeners) {
                    snapshot = new ArrayList<>(listeners);
                }
                for (Billing.PurchaseListener listener : (ArrayList<Billing.PurchaseListener>) snapshot) {
                    // Each listener receives its own newly built Completed event.
                    listener.onPurchaseEvent(new PurchaseEvent.Completed(inAppProduct, purchaseDetails));
                }
                break;
            }
        }
    }

    /**
     * Creates the default font-request config for the context in loader.a and uses the given
     * executor for loading. If no provider exists or anything throws, the callback gets onFailed
     * and the executor is shut down, so the executor is not reused after a failure.
     */
    private void initializeFontProvider() {
        final EmojiCompatInitializer.c_2 loader = (EmojiCompatInitializer.c_2) target;
        final androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) first;
        final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) second;
        loader.getClass();
        try {
            final androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(loader.a);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(threadPoolExecutor);
            config.a.a(new androidx.emoji2.text.d_2(callback, threadPoolExecutor));
        } catch (Throwable throwable) {
            callback.onFailed(throwable);
            threadPoolExecutor.shutdown();
        }
    }
}
