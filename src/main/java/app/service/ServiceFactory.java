/*
 * Uses the same classId dispatch as the full-screen ads factory, but case 0 loads the single
 * ServiceComponent implementation, case 2 returns the full-screen ads no-op load callback, and
 * every other id returns the banner's no-op fail callback.
 */
package app.service;

import android.content.Context;

import com.ixtenix.felis.ads.FullScreenAds;
import com.ixtenix.felis.ads.banner.AdjustableBanner;

import kotlin.jvm.functions.Function0;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import placement.AdsPlacement;

import kotlin.collections.CollectionsKt;

public final class ServiceFactory implements Function0 {
    public final int classId;

    public ServiceFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Context appContext = ServiceLocator.appContext;
                // Throws while ServiceLocator.appContext is still null, so it must be set before
                // case 0 runs.
                if (appContext != null) {
                    // Loads the single registered implementation, if any
                    Iterator iterator;
                    try {
                        iterator = ServiceLoader.load(ServiceComponent.class, ServiceComponent.class.getClassLoader()).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    ArrayList list = new ArrayList();
                    while (iterator.hasNext()) {
                        AdsPlacement placement = (AdsPlacement) iterator.next();
                        // Each implementation is loaded with the context before the count check,
                        // so two registered implementations are both loaded and then rejected.
                        placement.load(appContext);
                        list.add(placement);
                    }
                    if (list.size() > 1) {
                        throw new IllegalStateException("Multiple implementations available when expecting only one for: '" + ServiceComponent.class.getName() + '\'');
                    }
                    // Null when none is registered.
                    return (ServiceComponent) (AdsPlacement) CollectionsKt.singleOrNull(list);
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 1:
                // A fresh formatter on every call, with a millisecond pattern and the default
                // locale.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 2:
                return FullScreenAds.DefaultImpls.loadOnLoadNoOp();
            default:
                // Any classId other than 0, 1 or 2 falls through to here.
                return AdjustableBanner.DefaultImpls.loadOnFailNoOp();
        }
    }
}
