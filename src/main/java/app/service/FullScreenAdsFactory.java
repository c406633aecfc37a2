/*
 * A Function0 whose invoke result is chosen by the classId passed at construction: 0 and 3 look up
 * a single ServiceLoader implementation, 1 builds a timestamp formatter, 2 returns Unit, and any
 * other id returns a no-op fail callback. Each loaded implementation is cast to AdsPlacement and
 * given its load call before being counted, so finding more than one still loads them all before
 * the exception.
 */
package app.service;

import android.content.Context;

import com.ixtenix.felis.ads.FullScreenAds;

import kotlin.jvm.functions.Function0;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import kotlin.Unit;

import placement.AdsPlacement;

import kotlin.collections.CollectionsKt;

import engine.EngineLifecycle;

public final class FullScreenAdsFactory implements Function0 {
    public final int classId;

    public FullScreenAdsFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Case 0 needs ServiceLocator.appContext to be set first; while it is null the
                // call throws instead of loading anything.
                Context appContext = ServiceLocator.appContext;
                if (appContext != null) {
                    // Loads the single registered implementation, if any
                    Iterator iterator;
                    try {
                        iterator = ServiceLoader.load(ContextModule.class, ContextModule.class.getClassLoader()).iterator();
                    } catch (Throwable e) {
                        // Only the lookup call is wrapped; errors raised while iterating reach the
                        // caller as thrown by the iterator.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    ArrayList list = new ArrayList();
                    while (iterator.hasNext()) {
                        AdsPlacement placement = (AdsPlacement) iterator.next();
                        placement.load(appContext);
                        list.add(placement);
                    }
                    if (list.size() > 1) {
                        throw new IllegalStateException("Multiple implementations available when expecting only one for: '" + ContextModule.class.getName() + '\'');
                    }
                    // Returns null when no implementation is registered, otherwise the one
                    // implementation.
                    return (ContextModule) (AdsPlacement) CollectionsKt.singleOrNull(list);
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 1:
                // A new formatter on each call, with millisecond precision in the device's default
                // locale.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 2:
                return Unit.INSTANCE;
            case 3: {
                Unit unit = Unit.INSTANCE;
                Iterator iterator;
                try {
                    iterator = ServiceLoader.load(EngineLifecycle.class, EngineLifecycle.class.getClassLoader()).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                ArrayList list = new ArrayList();
                while (iterator.hasNext()) {
                    AdsPlacement placement = (AdsPlacement) iterator.next();
                    // EngineLifecycle implementations receive Unit rather than a context, so
                    // appContext is not required here.
                    placement.load(unit);
                    list.add(placement);
                }
                if (list.size() > 1) {
                    throw new IllegalStateException("Multiple implementations available when expecting only one for: '" + EngineLifecycle.class.getName() + '\'');
                }
                return (EngineLifecycle) (AdsPlacement) CollectionsKt.singleOrNull(list);
            }
            default:
                return FullScreenAds.DefaultImpls.loadOnFailNoOp();
        }
    }
}
