/*
 * An abstract manager for one news placement. Subclasses parse grid JSON into NewsRequest objects
 * and set currentRequest. Only the current request's readiness is passed on. init must run first:
 * it registers the reporter with the file registry, clears the file cache if grid data already
 * arrived, parses any cached JSON, and then subscribes to grid updates. A finished request goes
 * through onRequestComplete and showCreatives to dispatchStatus. dispatchStatus updates ready and
 * tells the NewsPresenter's view about readiness and placements.
 */
package news;

import analytics.Analytics;
import android.content.Context;
import kotlin.io.FilesKt;
import app.promo.NewsConfig;
import events.AnalyticsEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import logging.Logger;
import logging.LoggerFactory;
import org.json.JSONObject;
import util.PackageUtils;

public abstract class NewsManager implements GridDataListener {
  public static final Logger LOG = LoggerFactory.getLogger("NewsManager");
  public Context context;
  public NewsPresenter.ManagerListener listener;
  /**
   * The only request whose completion and status are acted on; reset sets it to null.
   */
  public NewsRequest currentRequest;
  public NewsGridDataProxy gridProxy;
  public BaseNewsEventReporter reporter;
  public NewsDataSource fileRegistry;
  public NewsConfig config;
  public boolean ready;
  public String cacheDir;

  /**
   * Called from init with any cached JSON and from onDataReceived for each later update.
   */
  public abstract void parseData(JSONObject json, boolean loaded);

  /** The current request as the news overlay opens it, or null while there is none. */
  public app.promo.NewsPromoState getState() {
    NewsRequest request = currentRequest;
    return request == null ? null : app.promo.NewsPromoState.of(request);
  }

  public void init(NewsPresenter.ManagerListener listener) {
    this.listener = listener;
    cacheDir = getCacheFilePath();
    NewsDataSource fileRegistry = this.fileRegistry;
    BaseNewsEventReporter reporter = this.reporter;
    // Synchronizes on the registry's listener list, the same lock its other users are expected to
    // take.
    synchronized ((ArrayList) fileRegistry.listeners) {
      ((ArrayList) fileRegistry.listeners).add(reporter);
    }
    // Cached creative files are deleted only when the proxy has already received data at least
    // once.
    if (this.gridProxy.initialized) {
      reset(true);
    }
    NewsGridDataProxy newsGridDataProxy = this.gridProxy;
    JSONObject json = newsGridDataProxy.cachedJson;
    // Parsing the cached snapshot before addListener means data that arrived before init is not
    // missed; later updates come through onDataReceived.
    if (json != null) {
      parseData(json, newsGridDataProxy.loaded);
    }
    this.gridProxy.addListener(this);
  }

  /**
   * With cache true, the promocreatives directory is deleted recursively and any exception is
   * ignored. Clearing currentRequest first lets dispatchStatus(null, false) pass its identity
   * check, so ready becomes false and the presenter is notified.
   */
  public void reset(boolean cache) {
    if (cache) {
      try {
        String cacheFilePath = getCacheFilePath();
        FilesKt.deleteRecursively(new File(cacheFilePath));
      } catch (Exception e) {
        getCacheFilePath();
      }
    }
    currentRequest = null;
    dispatchStatus(null, false);
  }

  public final String getCacheFilePath() {
    // Gives the promocreatives folder inside the app's files directory, such as filesDir +
    // "/promocreatives".
    return new File(this.context.getFilesDir().getPath(), "promocreatives").getPath();
  }

  @Override
  public final void onDataReceived(JSONObject json, Date lastUpdated, boolean loaded) {
    parseData(json, loaded);
  }

  /**
   * Uses the same config gating as BaseNewsEventReporter.reportError, but with the given code and
   * an empty message; with details on, gridProxy.cachedJson must be non-null.
   */
  public final void reportPromoError(String errorCode) {
    Boolean bool = Boolean.TRUE;
    if (bool.equals(Analytics.getInstance().getConfigValue("promo-error"))) {
      Analytics.getInstance().logError(new AnalyticsEvent(errorCode, ""));
      if (bool.equals(Analytics.getInstance().getConfigValue("promo-error-details"))) {
        Analytics.getInstance().logError(new ErrorDetailsEvent(errorCode, "", this.gridProxy.cachedJson.toString()));
      }
    }
  }

  public void onRequestComplete(NewsRequest request) {
    // Requests that have been replaced, or any request after reset, are dropped silently.
    if (!isCurrentRequest(request)) {
      return;
    }
    // With zero handlers, only an error is reported and no status is sent, so ready keeps its
    // previous value.
    if (((CreativeSet) request.creativeSet).getHandlers().size() == 0) {
      reportPromoError("no-valid-creatives");
    } else {
      showCreatives(request);
    }
  }

  public void showCreatives(NewsRequest request) {
    this.reporter.reportShowReady((NewsData) request.data);
    dispatchStatus(request, true);
  }

  public final void dispatchStatus(NewsRequest request, boolean isReady) {
    // An identity check; passing null goes through only while currentRequest is also null, as
    // reset relies on.
    if (request != this.currentRequest) {
      return;
    }
    this.ready = isReady;
    NewsPresenter.ManagerListener listener = this.listener;
    if (listener != null) {
      NewsPresenter presenter = listener.presenter;
      NewsManager manager = presenter.manager;
      // onReadyChanged is sent while the presenter's own manager is ready, or when that manager
      // itself changes readiness.
      if (manager != null && (manager.ready || manager == this)) {
        NewsView view = presenter.view;
        if (view != null) {
          view.onReadyChanged(isReady);
        }
      }
      // The status string looks like {"ready":true,"placements":...}. placements is added only
      // when the placement manager's current request has PlacementData with a non-null list.
      NewsManager placementManager = presenter.placementManager;
      if (placementManager != null) {
        // Status sent to the view: readiness and the known placements
        JSONObject status = new JSONObject();
        try {
          status.put("ready", placementManager.ready);
          NewsRequest placementRequest = (PlacementRequest) placementManager.currentRequest;
          if (placementRequest != null) {
            NewsData data = (NewsData) placementRequest.data;
            if (data != null) {
              PlacementData placementData = (PlacementData) data;
              if (placementData.placements != null) {
                status.put("placements", placementData.placementsJson());
              }
            }
          }
        } catch (Exception e) {
        }
        String statusString = status.toString();
        NewsView view = presenter.view;
        if (view != null) {
          view.onStatus(statusString);
        }
      }
    }
  }

  /**
   * This compares by reference. It is false whenever currentRequest is null, even for a null
   * argument, unlike the null case that dispatchStatus accepts.
   */
  public final boolean isCurrentRequest(NewsRequest request) {
    NewsRequest current = this.currentRequest;
    if (current == null) {
      return false;
    }
    return request == current;
  }

  /**
   * Counts the creatives that have a non-empty advertised app id and whose app is installed. The
   * result is true when any creative falls outside that count: for 3 creatives with 2 installed
   * apps, 2 != 3 gives true, and an empty list gives false.
   */
  public final boolean hasUnavailableCreative(NewsData news) {
    int result = 0;
    for (int i = 0; i < news.creatives.size(); i++) {
      NewsCreativeData creative = (NewsCreativeData) news.creatives.get(i);
      if (CommonUtils.isNotEmpty(creative.advertisedAppId) && PackageUtils.isInstalled(this.context, creative.advertisedAppId)) {
        result++;
      }
    }
    return news.creatives.size() != result;
  }
}
