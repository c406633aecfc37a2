/*
 * One Function0 class whose kind, fixed at construction, picks what invoke() produces: a native
 * binder, a native loader, a ComplianceImpl, whether an HTTP proxy host is set, a new view id, or,
 * for any other kind, a single-lane view of the IO dispatcher.
 */
package ads.mediumrectangle;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.ixtenix.felis.ads.mrec.MediumRectangle;
import com.ixtenix.felis.ads.nat.NativeAd;

import compliance.core.ComplianceImpl;

import kotlinx.coroutines.Dispatchers;

import org.slf4j.Logger;

import pd.LoggerHolder;

public final class MiscProvider implements Function0 {

    public final /* synthetic */ int kind;

    public MiscProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return MediumRectangle.DefaultImpls.createNativeBinder();
            }
            case 1 -> {
                return NativeAd.DefaultImpls.createLoader();
            }
            case 2 -> {
                return new ComplianceImpl();
            }
            case 3 -> {
                // Whether an HTTP proxy host is configured
                boolean z = false;
                // A SecurityException while reading the property leaves the result false instead
                // of failing the call.
                try {
                    if (System.getProperty("http.proxyHost") != null) {
                        z = true;
                    }
                } catch (SecurityException unused) {
                    Logger logger = LoggerHolder.logger;
                }
                return Boolean.valueOf(z);
            }
            case 4 -> {
                return Integer.valueOf(View.generateViewId());
            }
            default -> {
                // limitedParallelism(1) runs tasks one at a time on IO threads; each invoke builds
                // a separate view, so two views do not serialize against each other.
                return Dispatchers.getIO().limitedParallelism(1);
            }
        }
    }
}
