/*
 * Runs one of several small tasks chosen by the type code a, casting the payload b to whatever
 * that task needs, so a payload of the wrong type fails with ClassCastException when run. The
 * tasks are flushing stored error events, an AnrPlugin step, redrawing an animated drawable, the
 * news close flow, a scheduled task, and navigation to the main screen. Any other code refreshes a
 * creative set.
 */
package com.bugsnag.android;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import apputil.AppUtils;
import async.AppExecutors;
import com.ixtenix.engine.promo.PromoNewsManager;
import com.ixtenix.felis.MainActivity;
import common.ValuePair;
import creatives.CreativeInfo;
import creatives.CreativePresenter;
import creatives.NewsItem;
import graphics.AnimatedDrawable;
import logging.Logs;
import navigation.Destination;
import navigation.Navigation;
import news.ClickTracker;
import news.CreativeSet;
import news.DefaultNewsCreative;
import news.DeferredAction;
import news.NewsController;
import news.NewsData;
import news.NewsListener;
import news.NewsManager;
import scheduling.ScheduledTask;

import java.util.ArrayList;

@SuppressWarnings("CanBeFinal")
public final class e_2 implements Runnable {

    public final int a;
    public final Object b;
    public e_2(int type, Object payload) {
        this.a = type;
        this.b = payload;
    }

    @Override
    public final void run() {

        switch (a) {
            case 1:
                i1_2 store = (i1_2) b;
                ArrayList storedEvents = store.d();
                // An empty list is only logged; n and o still run on it.
                if (storedEvents.isEmpty()) {
                    store.k.d("No regular events to flush to Bugsnag.");
                }
                store.n(storedEvents);
                store.o();
                return;
            case 0:
                AnrPlugin plugin = (AnrPlugin) b;
                AnrPlugin.a(plugin);
                return;

            case 2:
                AnimatedDrawable theDrawable = (AnimatedDrawable) b;
                // Without an attached callback, nothing is redrawn.
                Drawable.Callback callback = theDrawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(theDrawable);
                }
                return;

            case 3:
                PromoNewsManager manager = (PromoNewsManager) b;
                Logs.debug(PromoNewsManager.logger.getName(), "openTalbeVio");
                NewsController news = manager.newsManager;
                NewsManager Processor = news.newsManager;
                // A missing or not-ready manager skips to the listener branch below, which passes
                // it, possibly null, to onNewsReady.
                if (Processor != null && Processor.ready) {
                    CreativePresenter loader = news.presenter;
                    if (loader != null) {
                        NewsItem item = news.selectedItem;
                        if (item != null) {
                            String tag = item.info.clickUrl;
                            if (tag != null) {
                                // The click tracker runs on the background executor, not on this
                                // thread.
                                AppExecutors.background.execute(new ClickTracker(loader, tag, "Error in click response"));
                            }
                        }
                    }

                    ValuePair request = news.newsManager.currentRequest;
                    if (((NewsData) request.first).showFullScreenCount) {
                        news.openedFullScreen = true;
                        CreativeSet creatives = (CreativeSet) request.second;

                        ArrayList<DefaultNewsCreative> newsCreatives = creatives.getCreatives();
                        // This branch needs news.selectedItem to be non-null.
                        CreativeInfo selectedNews = news.selectedItem.info;
                        int selectedId = selectedNews.id;
                        androidx.fragment.app.p_2 activity = news.activity;
                        if (AppUtils.isInstalled(activity, selectedNews.appId)) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            // A g1_2 task of type 5 is posted to the main looper one second later.
                            handler.postDelayed(new g1_2(5, news), 1000);
                            if (((NewsData) news.newsManager.currentRequest.first).toggleFullScreenTime) {
                                // There is no break here, so every creative with the selected id
                                // is opened, with false as the last flag, unlike the true used
                                // below.
                                for (DefaultNewsCreative creative : newsCreatives) {
                                    if (creative.creativeInfo.id == selectedId) {
                                        news.presenter.open(request, creative, activity, false);
                                        news.presenter.markOpened(request, creative);
                                    }
                                }
                            }
                        } else {
                            // Opens only the first creative matching the selected news
                            for (DefaultNewsCreative creative : newsCreatives) {
                                if (creative.creativeInfo.id == selectedId) {
                                    news.presenter.open(request, creative, activity, true);
                                    news.presenter.markOpened(request, creative);
                                    break;
                                }
                            }
                        }
                    } else {
                        if (!news.isDeferred()) {
                            NewsListener listener = news.listener;
                            if (listener != null) {
                                listener.onNewsReady(news.newsManager);
                                news.listener.onDismissed();
                            }
                        } else {
                            DeferredAction action = news.deferredAction;
                            // The done flag makes the deferred action run at most once.
                            if (!action.done) {
                                action.run();
                                action.done = true;
                            }
                        }
                    }
                } else {
                    NewsListener listener2 = news.listener;
                    if (listener2 != null) {
                        listener2.onNewsReady(Processor);
                        news.listener.onDismissed();
                    }
                }

                // The closing check reads the request through the presenter's manager, and a null
                // presenter, request or first value counts as not showing.
                ValuePair request = news.presenter != null ? news.presenter.newsManager.currentRequest : null;
                boolean showNews = request != null && request.first != null && ((NewsData) request.first).showFullScreenCount;
                // compareAndSet lets only one call move dialogOpen from false to true, so
                // onNewsClosed fires once until something resets the flag.
                if (!showNews && manager.dialogOpen.compareAndSet(false, true)) {
                    manager.engineBinding.onNewsClosed();
                }
                return;
            case 4:
                ScheduledTask.runTask((ScheduledTask) b);
                return;
            case 5:
                MainActivity activity = (MainActivity) b;
                Navigation.of(activity).navigate(Destination.Main.INSTANCE, null);
                return;

            default:
                // The fallback expects a ValuePair whose second value is a CreativeSet.
                ValuePair adRequest = (ValuePair) b;
                ((CreativeSet) adRequest.second).refresh(true);

        }
    }

}
