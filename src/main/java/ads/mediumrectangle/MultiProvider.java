/*
 * A Function0 whose kind, given at construction, selects what invoke() returns: an mrec binder, a
 * native loader, a ComponentWrapper around the held core component, the loaded Authentication
 * service, or, for any other kind, a new Handler on the main looper. Nothing is cached, so each
 * call builds or fetches again.
 */
package ads.mediumrectangle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import com.ixtenix.felis.ads.mrec.MediumRectangle;
import com.ixtenix.felis.ads.nat.NativeAd;
import com.ixtenix.felis.authentication.Authentication;

import ed.AppComponent;
import ed.CoreComponent;

import hg.ComponentWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.fennonex.AuthenticationImpl;

import nb.Loadable;

import kotlin.collections.CollectionsKt;

public final class MultiProvider implements Function0 {

    public final /* synthetic */ int kind;

    public MultiProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return MediumRectangle.DefaultImpls.createMrecBinder();
            }
            case 1 -> {
                return NativeAd.DefaultImpls.createNativeLoader();
            }
            case 2 -> {
                CoreComponent.companion.getClass();
                CoreComponent component = CoreComponent.Holder.get();
                return new ComponentWrapper(component);
            }
            case 3 -> {
                // Loads the single available Authentication implementation
                CoreComponent.companion.getClass();
                // The held component must be an AppComponent for its context to be read; otherwise
                // the cast throws ClassCastException.
                Context context = ((AppComponent) CoreComponent.Holder.get()).context;
                Iterator iterator;
                // An error while creating the implementation is rethrown as
                // ServiceConfigurationError, the error type used for service-loading failures.
                try {
                    iterator = Arrays.asList(new Authentication[]{new AuthenticationImpl()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                ArrayList list = new ArrayList();
                // Each candidate is cast to Loadable and has load(context) called before it is
                // kept, so any returned service is already loaded.
                while (iterator.hasNext()) {
                    Loadable service = (Loadable) iterator.next();
                    service.load(context);
                    list.add(service);
                }
                // More than one loaded candidate fails; none makes firstOrNull return null;
                // exactly one, as with this single-element list, returns that instance.
                if (list.size() > 1) {
                    throw new IllegalStateException(
                            "Multiple implementations available when expecting only one for: '"
                            + Authentication.class.getName() + '\'');
                }
                return (Authentication) (Loadable) CollectionsKt.firstOrNull(list);
            }
            default -> {
                return new Handler(Looper.getMainLooper());
            }
        }
    }
}
