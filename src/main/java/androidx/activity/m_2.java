/*
 * Runs one of eight deferred actions chosen by the int a on the object b, casting b to the type
 * each case needs. Most cases forward a single call. Case 4 refreshes Room-backed live data: it
 * registers the invalidation observer on the first run and recomputes while the invalid flag is
 * set. Case 6 counts down a counter under a lock.
 */
package androidx.activity;

import com.ixtenix.engine.promo.PromoNewsManager;

import app.crashlog.CrashReporter;

import java.util.concurrent.atomic.AtomicBoolean;

import w1.g_2;

public final class m_2 implements Runnable {
    public final int a;
    public final Object b;

    public m_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                {
                    l_2.j_2 executor = (l_2.j_2) this.b;
                    Runnable runnable = executor.b;
                    // The stored runnable runs once and is then cleared; if it throws, b stays
                    // set.
                    if (runnable != null) {
                        runnable.run();
                        executor.b = null;
                    }
                    return;
                }
            case 1:
                androidx.fragment.app.l_2.a((androidx.fragment.app.l_2) this.b);
                return;
            case 2:
                {
                    k3.m_2 layout = (k3.m_2) this.b;
                    layout.l.start();
                    layout.e(layout.u, 2000L);
                    return;
                }
            case 3:
                {
                    org.slf4j.Logger logger = PromoNewsManager.LOG;
                    PromoNewsManager promoNewsManager = (PromoNewsManager) this.b;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promoNewsManager, "this$0");
                    // The breadcrumb is left before the back press is delegated, so it is recorded
                    // even if that call fails.
                    CrashReporter.leaveBreadcrumb(PromoNewsManager.LOG.getName(), "onBackPressed");
                    promoNewsManager.newsManager.onBackPressed();
                    return;
                }
            case 4:
                {
                    androidx.room.RoomTrackingLiveData liveData = (androidx.room.RoomTrackingLiveData) this.b;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "this$0");
                    // compareAndSet lets only the first run register a weak observer with the
                    // invalidation tracker.
                    if (liveData.getRegisteredObserver().compareAndSet(false, true)) {
                        androidx.room.InvalidationTracker tracker = liveData.getDatabase().getInvalidationTracker();
                        tracker.getClass();
                        androidx.room.InvalidationTracker.Observer observer = liveData.getObserver();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
                        tracker.addObserver(new androidx.room.InvalidationTracker.WeakObserver(tracker, observer));
                    }
                    AtomicBoolean pending;
                    boolean computed;
                    do {
                        AtomicBoolean running = liveData.getComputing();
                        // Only the thread that wins the computing flag recomputes; any other
                        // leaves at once. Each time the invalid flag is cleared the value is
                        // computed again, but only the last value is posted through h. For
                        // example, an invalidation during a compute causes a second compute and
                        // still one post.
                        boolean acquired = running.compareAndSet(false, true);
                        pending = liveData.getInvalid();
                        if (acquired) {
                            try {
                                Object value = null;
                                computed = false;
                                while (pending.compareAndSet(true, false)) {
                                    try {
                                        value = liveData.getComputeFunction().call();
                                        computed = true;
                                    } catch (Exception e) {
                                        throw new RuntimeException("Exception while computing database live data.", e);
                                    }
                                }
                                if (computed) {
                                    liveData.h(value);
                                }
                            } finally {
                                running.set(false);
                            }
                        } else {
                            computed = false;
                        }
                    } while (computed && pending.get());
                    return;
                }
            case 5:
                ((u1.l_2) this.b).A();
                return;
            case 6:
                {
                    g_2 callback = (g_2) this.b;
                    // Under lock a, and only while l is false, k drops by one. Reaching 0 calls
                    // a(), and going below 0 passes an IllegalStateException to b(). Example: k =
                    // 1 calls a(), and a further run makes k = -1 and calls b().
                    synchronized (callback.a) {
                        if (!callback.l) {
                            long remaining = callback.k - 1L;
                            callback.k = remaining;
                            if (remaining <= 0L) {
                                if (remaining < 0L) {
                                    callback.b(new IllegalStateException());
                                } else {
                                    callback.a();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                ((z1.t_2) this.b).F = true;
                return;
        }
    }
}
