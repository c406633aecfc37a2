/*
 * kind 0 makes invoke() return a banner binder; any other kind returns a fresh View.generateViewId
 * value, new on each call and not clashing with resource-generated ids.
 */
package ads.mediumrectangle;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.ixtenix.felis.ads.mrec.MediumRectangle;

public final class ViewIdProvider implements Function0 {

    public final /* synthetic */ int kind;

    public ViewIdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return MediumRectangle.DefaultImpls.createBannerBinder();
            }
            default -> {
                return Integer.valueOf(View.generateViewId());
            }
        }
    }
}
