/*
 * Handles the user events of a news request: open, close, impression and click. Each event is
 * logged to Analytics with the placement name and with whether the request is still the manager's
 * current one. Tracking URLs are fired through ClickTracker on the network executor. Open and
 * close reset the click flag and the per-index impression record, so each creative's impression
 * URL is sent at most once between them. Clicks may also open a URL in an ACTION_VIEW intent.
 */
package news;

import analytics.Analytics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import executors.AppExecutors;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.collections.CollectionsKt;
import placement.AdsPlacement;
import logging.Logger;
import logging.LoggerFactory;
import promo.creative.PromoImageHandler;

public class NewsInteraction {
  public static final Logger LOG = LoggerFactory.getLogger("NewsInteraction");
  /**
   * Supplies isCurrentRequest and the Context used to load extensions.
   */
  public NewsManager manager;
  public BaseNewsEventReporter reporter;
  public boolean tracked;
  /**
   * Holds bit 1 << index for each creative whose impression was sent; onOpen and onClose set it to
   * 0.
   */
  public int impressionMask;
  /** Every creative index whose impression has been tracked. Open and close clear it. */
  private final BitSet impressionBits = new BitSet();
  /**
   * Set from NewsData.shouldCloseOnClick on a click, and cleared by open, close and impression.
   */
  public boolean clickInProgress;
  public String tag;

  public static void verifyHandler(NewsRequest newsRequest, DefaultNewsCreative handler) {
    int indexOf = ((CreativeSet) newsRequest.creativeSet).getHandlers().indexOf(handler);
    String.format("Handler %s not found in context %s", handler, newsRequest);
  }

  /**
   * ClickTracker passes every tracking URL through this before connecting. The base version
   * returns it unchanged, and subclasses may override it to rewrite URLs.
   */
  public String resolveUrl(String str) {
    return str;
  }

  public final void onClick(NewsRequest newsRequest, DefaultNewsCreative handler, Context context, boolean clickableButtonOnly) {
    verifyHandler(newsRequest, handler);
    boolean isCurrentRequest = manager.isCurrentRequest(newsRequest);
    clickInProgress = ((NewsData) newsRequest.data).shouldCloseOnClick;
    BaseNewsEventReporter reporter = this.reporter;
    Analytics.getInstance().logEvent(new CreativeClickEvent("promo-main", "creative-click", 0L, null, false, null, handler.creative.toJson().toString(), null, null, null, Long.valueOf(isCurrentRequest ? 1 : 0), reporter.getPlacementName(), false, 5052, null));
    PromoImageHandler imageHandler = handler.imageHandler;
    // The suffix starts with '&', so clickUrl is expected to already carry a query; a clickUrl X
    // becomes X + "&cT=video" when a ready image handler exists, and X + "&cT=static" otherwise.
    String cT = imageHandler != null && imageHandler.isReady() ? "&cT=video" : "&cT=static";
    String clickUrl = handler.creative.clickUrl + cT;
    String adVideoUrl = handler.creative.actionUrl;
    // In button-only mode with a non-empty action URL, the click is tracked in the background and
    // the action URL is opened. With no action URL, the click URL itself is opened, with no
    // separate tracking request. When clickableButtonOnly is false, only the tracking request is
    // sent and nothing is opened.
    if (clickableButtonOnly) {
      if (CommonUtils.isNotEmpty(adVideoUrl)) {
        AppExecutors.NETWORK.execute(new ClickTracker(this, clickUrl, "Error in click response"));
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
          intent.setData(Uri.parse(adVideoUrl));
          context.startActivity(intent);
          return;
        } catch (Exception e) {
          return;
        }
      }
      Intent intent2 = new Intent("android.intent.action.VIEW");
      try {
        intent2.setData(Uri.parse(clickUrl));
        context.startActivity(intent2);
      } catch (Exception e) {
      }
    } else {
      AppExecutors.NETWORK.execute(new ClickTracker(this, clickUrl, "Error in click response"));
    }
  }

  /**
   * Resets click and impression state, logs a close event carrying the whole NewsData JSON, and
   * returns whether the request was still current.
   */
  public boolean onClose(NewsRequest newsRequest) {
    boolean isCurrentRequest = this.manager.isCurrentRequest(newsRequest);
    clickInProgress = false;
    impressionMask = 0;
    impressionBits.clear();
    BaseNewsEventReporter reporter = this.reporter;
    Analytics.getInstance().logEvent(new CloseEvent("promo-main", "close", 0L, null, false, null, ((NewsData) newsRequest.data).toJson().toString(), null, null, null, Long.valueOf(isCurrentRequest ? 1 : 0), reporter.getPlacementName(), true, 956, null));
    return isCurrentRequest;
  }

  /**
   * Returns the first handler; an empty handler list throws IndexOutOfBoundsException.
   */
  public DefaultNewsCreative getCreative(NewsRequest newsRequest) {
    return (DefaultNewsCreative) ((CreativeSet) newsRequest.creativeSet).getHandlers().get(0);
  }

  /**
   * Like onClose, this resets state and logs an event. It also queues NewsTask type 6 for the
   * request on the background executor.
   */
  public boolean onOpen(NewsRequest newsRequest) {
    boolean isCurrentRequest = manager.isCurrentRequest(newsRequest);
    clickInProgress = false;
    impressionMask = 0;
    impressionBits.clear();
    BaseNewsEventReporter reporter = this.reporter;
    Analytics.getInstance().logEvent(new OpenEvent("promo-main", "open", 0L, null, false, null, ((NewsData) newsRequest.data).toJson().toString(), null, null, null, Long.valueOf(isCurrentRequest ? 1 : 0), reporter.getPlacementName(), true, 956, null));
    AppExecutors.BACKGROUND.execute(new NewsTask(6, newsRequest, null));
    return isCurrentRequest;
  }

  public boolean onImpression(NewsRequest newsRequest, DefaultNewsCreative handler) {
    verifyHandler(newsRequest, handler);
    boolean isCurrentRequest = this.manager.isCurrentRequest(newsRequest);
    Context context = manager.context;
    // Loads at most one registered extension
    Iterator it;
    try {
      it = Arrays.asList(new NewsExtension[0]).iterator();
    } catch (Throwable e) {
      String message = e.getMessage();
      // Failures while building the iterator are rethrown as ServiceConfigurationError, the error
      // type that ServiceLoader uses.
      throw new ServiceConfigurationError(message, e);
    }
    ArrayList result = new ArrayList();
    while (it.hasNext()) {
      AdsPlacement extension = (AdsPlacement) it.next();
      extension.load(context);
      result.add(extension);
    }
    // More than one loaded extension throws IllegalStateException, while none leaves placement
    // null and skips onCreativeShown.
    if (result.size() > 1) {
      String message = "Multiple implementations available when expecting only one for: '" + NewsExtension.class.getName() + '\'';
      throw new IllegalStateException(message);
    }
    NewsExtension placement = (NewsExtension) (AdsPlacement) CollectionsKt.firstOrNull(result);
    if (placement != null) {
      String advertisedAppId = ((NewsCreativeData) handler.creative).advertisedAppId;
      placement.onCreativeShown();
    }
    clickInProgress = false;
    BaseNewsEventReporter reporter = this.reporter;
    Analytics.getInstance().logEvent(new CreativeShowEvent("promo-main", "creative-show", 0L, null, false, null, handler.creative.toJson().toString(), null, null, null, Long.valueOf(isCurrentRequest ? 1 : 0), reporter.getPlacementName(), false, 5052, null));
    // NewsTask type 4 with the handler is queued on the background executor before any impression
    // URL is sent.
    AppExecutors.BACKGROUND.execute(new NewsTask(4, newsRequest, handler));
    PromoImageHandler imageHandler = handler.imageHandler;
    String cT = imageHandler != null && imageHandler.isReady() ? "&cT=video" : "&cT=static";
    CreativeData creativeData = handler.creative;
    // A creative with an empty impression URL is logged to Analytics but sends no tracking request
    // and sets no bit.
    if (CommonUtils.isNotEmpty(creativeData.impressionUrl)) {
      // Each creative's impression is tracked only once
      int i = 1 << creativeData.index;
      // Java masks an int shift to its low 5 bits, so from index 32 on the int mask shares bits;
      // impressionBits, which records every index, decides.
      if (!impressionBits.get(creativeData.index)) {
        // For example, for index 2 the first impression sends impressionUrl + cT and sets bit 2. A
        // later impression of index 2 before the next open or close sends nothing.
        String impressionUrl = creativeData.impressionUrl + cT;
        AppExecutors.NETWORK.execute(new ClickTracker(this, impressionUrl, "Error in impression response"));
        impressionMask |= i;
        impressionBits.set(creativeData.index);
      }
    }
    return isCurrentRequest;
  }
}
