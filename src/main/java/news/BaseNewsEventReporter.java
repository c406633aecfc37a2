/*
 * Reports news events to Analytics. Parse errors are reported only when remote config turns them
 * on. A show-ready event carries the news data as JSON and the placement name that a subclass
 * supplies.
 */
package news;

import analytics.Analytics;
import events.AnalyticsEvent;
import logging.Logger;
import logging.LoggerFactory;

public abstract class BaseNewsEventReporter implements NewsEventListener {
  public static final Logger LOG = LoggerFactory.getLogger("NewsEventReporter");
  public NewsGridDataProxy gridProxy;

  @Override
  public final void reportError(Exception e) {
    Boolean bool = Boolean.TRUE;
    // Boolean.TRUE.equals is false for a null or non-Boolean config value, so an absent key turns
    // error reporting off.
    if (bool.equals(Analytics.getInstance().getConfigValue("promo-error"))) {
      Analytics.getInstance().logError(new AnalyticsEvent("parse-error", e.getMessage()));
      if (bool.equals(Analytics.getInstance().getConfigValue("promo-error-details"))) {
        // This runs only when both flags are true, and it reads gridProxy.cachedJson, so that JSON
        // must be set by then.
        Analytics.getInstance().logError(new ErrorDetailsEvent("parse-error", e.getMessage(), this.gridProxy.cachedJson.toString()));
      }
    }
  }

  public abstract String getPlacementName();

  public final void reportShowReady(NewsData newsData) {
    Analytics.getInstance().logEvent(new ShowReadyEvent("promo-main", "show-ready", 0L, null, false, null, newsData.toJson().toString(), null, null, null, null, getPlacementName(), true, 1724, null));
  }
}
