/*
 * Builds a fresh value on each invoke, picked by the kind fixed at construction. Kind 0 wires a
 * PermissionsComponent from the core component's providers. Kind 1 loads at most one ContextModule
 * with the service locator's app context. Kind 2 gives the first system locale. Kind 3 gives
 * FALSE. Any other kind returns AdjustableBanner.DefaultImpls.loadOnLoadNoOp(). Only the
 * DoubleCheck providers made for kind 0 keep state, and that state lives inside the component they
 * belong to.
 */
package app.permissions;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.ixtenix.felis.ads.banner.AdjustableBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import placement.AdsPlacement;
import app.permissions2.PermissionsApiImpl;
import app.permissions2.PermissionsComponent;
import app.permissions2.PermissionsPreferencesProvider;
import app.service.ContextModule;
import app.service.ServiceLocator;
import core.CoreComponent;
import kotlin.jvm.functions.Function0;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import androidx.core.os.LocaleListCompat;
import kotlin.collections.CollectionsKt;

/** Creates one of several values, chosen by {@code kind}. */
public final class ComponentFactory implements Function0 {
    /**
     * Values 0 to 3 have their own branches in invoke, and every other value falls through to the
     * default branch.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            // The session provider is stored on the component first, because the config provider
            // reads it back from that field.
            case 0:
                CoreComponent appComponent2 = CoreComponent.Companion.getInstance();
                PermissionsComponent permissionsComponent = new PermissionsComponent();
                PermissionsComponent.SessionProvider sessionProvider = new PermissionsComponent.SessionProvider(appComponent2);
                permissionsComponent.sessionProvider = sessionProvider;
                PermissionsComponent.ContextProvider contextProvider = new PermissionsComponent.ContextProvider(appComponent2);
                // DoubleCheck makes the preferences provider and the config provider return one
                // memoized instance each. The config provider then shares that single preferences
                // instance.
                Provider preferencesProvider = DoubleCheck.provider(new PermissionsPreferencesProvider(contextProvider));
                permissionsComponent.preferencesProvider = preferencesProvider;
                PermissionsComponent.CoroutineScopeProvider coroutineScopeProvider = new PermissionsComponent.CoroutineScopeProvider(appComponent2);
                PermissionsComponent.SessionProvider sessionProvider2 = permissionsComponent.sessionProvider;
                Provider configProvider = DoubleCheck.provider(new SessionStateProvider(sessionProvider2, preferencesProvider, coroutineScopeProvider));
                permissionsComponent.configProvider = configProvider;
                PermissionsComponent.TrackerProvider trackerProvider = new PermissionsComponent.TrackerProvider(appComponent2);
                // The holder is used here only as a pair. target carries the config provider and
                // state carries the tracker provider, and both go to PermissionsApiImpl.
                OaidAndInsetsProvider oaidAndInsetsProvider = new OaidAndInsetsProvider();
                oaidAndInsetsProvider.target = configProvider;
                oaidAndInsetsProvider.state = trackerProvider;
                permissionsComponent.holder = InstanceFactory.create(new PermissionsApiImpl(oaidAndInsetsProvider));
                return permissionsComponent;
            case 1:
                // The app context must be set in ServiceLocator before kind 1 runs, or the call
                // throws IllegalStateException.
                Context context = ServiceLocator.appContext;
                if (context == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Iterator iterator;
                // An error while creating the iterator is rethrown as ServiceConfigurationError,
                // in the same way ServiceLoader reports provider failures.
                try {
                    iterator = Arrays.asList(new ContextModule[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                ArrayList arrayList = new ArrayList();
                while (iterator.hasNext()) {
                    // Each element is loaded with the context before it is collected, so a
                    // returned module is already loaded.
                    AdsPlacement next = (AdsPlacement) iterator.next();
                    next.load(context);
                    arrayList.add(next);
                }
                // With no elements, firstOrNull gives null. With exactly one, that element is
                // returned. Two or more throw and name the ContextModule class.
                if (arrayList.size() <= 1) {
                    return (ContextModule) (AdsPlacement) CollectionsKt.firstOrNull(arrayList);
                }
                throw new IllegalStateException("Multiple implementations available when expecting only one for: '" + ContextModule.class.getName() + '\'');
            case 2:
                Configuration configuration = Resources.getSystem().getConfiguration();
                LocaleListCompat localeList;
                // From API 24 the full locale list is wrapped. Older releases only expose the
                // single configuration.locale.
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList locales = configuration.getLocales();
                    localeList = LocaleListCompat.wrap(locales);
                } else {
                    localeList = LocaleListCompat.create(configuration.locale);
                }
                LocaleListCompat source = localeList;
                Locale locale;
                // An empty list falls back to the JVM default locale. A null first entry in a
                // non-empty list throws instead.
                if (source.isEmpty()) {
                    locale = Locale.getDefault();
                } else {
                    locale = source.get(0);
                    if (locale == null) {
                        throw new IllegalStateException("Empty locale");
                    }
                }
                return locale;
            case 3:
                return Boolean.FALSE;
            default:
                return AdjustableBanner.DefaultImpls.loadOnLoadNoOp();
        }
    }
}
