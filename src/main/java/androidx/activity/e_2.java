/*
 * Runs one deferred action on the object b, chosen by the int a. Each case casts b to the type it
 * needs, so a and b must be paired when the Runnable is built, and a mismatch fails with a
 * ClassCastException only once run() executes. Most cases forward a single call. Case 4 rebalances
 * children between two view groups of a k3.m_2 so that what stays in the first group fits the
 * width, and otherwise starts an animator.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.ixtenix.engine.compliance.ComplianceBindingImpl;

import g6.h0_2;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import analytics.Analytics;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;

    public e_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateMenu();
                return;
            case 1:
                o_2.a((o_2) this.b);
                return;
            case 2:
                s6.h_2.b((ByteArrayInputStream) this.b);
                return;
            case 3:
                ((h0_2) this.b).d();
                return;
            case 4:
                k3.m_2 layout = (k3.m_2) this.b;
                ViewGroup viewGroup = layout.f;
                ViewGroup viewGroup2;
                // Nothing happens unless both groups f and g exist.
                if (viewGroup != null && (viewGroup2 = layout.g) != null) {
                    View view = layout.a;
                    // The width available is view a's width minus its left and right padding.
                    int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                    // Move every child but the last one back to the first group.
                    while (viewGroup2.getChildCount() > 1) {
                        // Taking the second-to-last child each time and inserting it at index 0
                        // keeps the order. With g = [A, B, C, last], C moves, then B, then A, so f
                        // starts A, B, C.
                        int childCount = viewGroup2.getChildCount() - 2;
                        View childAt = viewGroup2.getChildAt(childCount);
                        viewGroup2.removeViewAt(childCount);
                        viewGroup.addView(childAt, 0);
                    }
                    View view2 = layout.k;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    // The total starts with k3.m_2.c of layout.i and adds it for every child in f
                    // except the last.
                    int c = k3.m_2.c(layout.i) + 0;
                    int childCount2 = viewGroup.getChildCount() - 1;
                    for (int i = 0; i < childCount2; i++) {
                        c += k3.m_2.c(viewGroup.getChildAt(i));
                    }
                    // When the total exceeds the width, view k is shown and counted, then children
                    // are taken from the front of f until the total fits. Example: width 100, i 10
                    // and children 40, 40, 40 give 130; k adds 20 for 150; dropping one child
                    // leaves 110 and another leaves 70, so two children move.
                    if (c > width) {
                        if (view2 != null) {
                            view2.setVisibility(0);
                            c += k3.m_2.c(view2);
                        }
                        ArrayList arrayList = new ArrayList();
                        int i2 = 0;
                        while (true) {
                            if (i2 >= childCount2) {
                                break;
                            }
                            View childAt2 = viewGroup.getChildAt(i2);
                            c -= k3.m_2.c(childAt2);
                            arrayList.add(childAt2);
                            if (c <= width) {
                                break;
                            }
                            i2++;
                        }
                        if (!arrayList.isEmpty()) {
                            viewGroup.removeViews(0, arrayList.size());
                            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                                // Moved children go in before g's last child, in their original
                                // order.
                                viewGroup2.addView((View) arrayList.get(i3), viewGroup2.getChildCount() - 1);
                            }
                            return;
                        }
                        return;
                    }
                    View view3 = layout.h;
                    // When everything fits, animator r starts only if view h is VISIBLE and r is
                    // not already started, with q cancelled first.
                    if (view3 == null || view3.getVisibility() != 0) {
                        return;
                    }
                    ValueAnimator valueAnimator = layout.r;
                    if (valueAnimator.isStarted()) {
                        return;
                    }
                    layout.q.cancel();
                    valueAnimator.start();
                    return;
                }
                return;
            case 5:
                ((Toolbar) this.b).n();
                return;
            case 6:
                ((u1.j_2.a_2) this.b).b();
                return;
            case 7:
                ComplianceBindingImpl complianceBindingImpl = (ComplianceBindingImpl) this.b;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(complianceBindingImpl, "this$0");
                Analytics.getInstance().setActivity(complianceBindingImpl.activity);
                return;
            default:
                ((z1.t_2) this.b).w();
                return;
        }
    }
}
