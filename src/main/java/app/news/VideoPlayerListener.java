/*
 * Listens to a player on behalf of a NewsVideoView. Every callback is empty except n(int), which
 * reacts to states 3 and 4. On 4 it shows the end-of-video views, marks the view completed, then
 * tears the f0_2 player down through a fixed sequence of calls before clearing the view's player
 * field.
 */
package app.news;

import android.media.AudioTrack;
import android.view.Surface;
import android.view.TextureView;

import com.ixtenix.promo.news.ui.NewsVideoView;

import j1.a0_2;
import j1.b0_2;
import j1.c0_2;
import j1.k0_2;
import j1.l0_2;
import j1.n0_2;
import j1.s_2;
import j1.t_2;
import j1.u_2;
import j1.w_2;

import java.util.HashSet;
import java.util.List;

import q1.f0_2;
import q1.u0_2;

import v8.d0_2;

public final class VideoPlayerListener implements c0_2.c_2 {
    public final NewsVideoView videoView;

    public VideoPlayerListener(NewsVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void D(int i) {
    }

    @Override
    public final void E(int i, c0_2.d_2 first, c0_2.d_2 second) {
    }

    @Override
    public final void F(l0_2 value) {
    }

    @Override
    public final void H(b0_2 value) {
    }

    @Override
    public final void I(int i) {
    }

    @Override
    public final void J() {
    }

    @Override
    public final void K(boolean z) {
    }

    @Override
    public final void M(List list) {
    }

    @Override
    public final void N(c0_2.b_2 value) {
    }

    @Override
    public final void O(int i, boolean z) {
    }

    @Override
    public final void R(a0_2 value) {
    }

    @Override
    public final void V(c0_2.a_2 value) {
    }

    @Override
    public final void Y(s_2 value, int i) {
    }

    @Override
    public final void a0(int i, int i2) {
    }

    @Override
    public final void b(n0_2 value) {
    }

    @Override
    public final void b0(w_2 value) {
    }

    @Override
    public final void c(a0_2 value) {
    }

    @Override
    public final void c0(u_2 value) {
    }

    @Override
    public final void d(int i) {
    }

    @Override
    public final void i0(boolean z) {
    }

    @Override
    public final void j(boolean z) {
    }

    @Override
    public final void l(int i, boolean z) {
    }

    @Override
    public final void m(float f) {
    }

    @Override
    public final void r(k0_2 value) {
    }

    @Override
    public final void u(boolean z) {
    }

    @Override
    public final void v(l1.b_2 value) {
    }

    @Override
    public final void n(int i) {
        // In state 3 only a null check of the listener runs, and only while the complete rate is
        // exactly 0.0f.
        if (i == 3) {
            if (this.videoView.getPlayerCompleteRate() == 0.0f) {
                this.videoView.listener.getClass();
            }
        } else if (i == 4) {
            // Playback has ended: show the end views and release the player.
            NewsVideoView newsVideoView = this.videoView;
            NewsVideoListener listener = newsVideoView.listener;
            newsVideoView.getPlayerCompleteRate();
            // The completed view replaces the player view only when video renders into a
            // TextureView. The action button and icon also appear only when data.action is
            // non-null.
            if (listener.playerView.getVideoSurfaceView() instanceof TextureView) {
                listener.completedView.setVisibility(0);
                if (listener.data.action != null) {
                    listener.actionButton.setVisibility(0);
                    listener.actionIcon.setVisibility(0);
                }
                listener.playerView.setVisibility(4);
            }
            // completed is set even when the player was already released.
            newsVideoView.completed = true;
            f0_2 player = newsVideoView.player;
            // A null player means teardown already ran; because player is cleared at the end, a
            // repeated state-4 call skips teardown.
            if (player != null) {
                player.u0();
                player.A.d(1, player.i());
                player.p0(null);
                Object emptyCues = l1.b_2.b;
                d0_2 emptyList = d0_2.e;
                long position = player.g0.r;
                // The cue field is reset to a new l1.b_2 over an empty list before release begins,
                // and to l1.b_2.b at the end.
                player.b0 = new l1.b_2(emptyList);
                f0_2 released = newsVideoView.player;
                released.getClass();
                Integer.toHexString(System.identityHashCode(released));
                int sdkInt = m1.b0_2.a;
                HashSet<String> registered = t_2.a;
                synchronized (t_2.class) {
                }
                m1.a_2.l();
                released.u0();
                // The AudioTrack in O is released and cleared only while m1.b0_2.a is below 21.
                if (m1.b0_2.a < 21) {
                    AudioTrack audioTrack = released.O;
                    if (audioTrack != null) {
                        audioTrack.release();
                        released.O = null;
                    }
                }
                released.z.a();
                released.B.getClass();
                released.C.getClass();
                q1.e_2 manager = released.A;
                manager.c = null;
                manager.a();
                // l.e(10, ...) is queued only when k.x() returns false, and l.d() follows either
                // way.
                if (!released.k.x()) {
                    released.l.e(10, new androidx.activity.i_2(15));
                }
                released.l.d();
                released.i.f();
                released.t.b(released.r);
                u0_2 state = released.g0;
                // When o is set, the state is first replaced by a(). The g(1) and b(...) results
                // are each written back to g0 so the next step builds on them, then p takes r's
                // value and q is zeroed.
                if (state.o) {
                    released.g0 = state.a();
                }
                u0_2 idleState = released.g0.g(1);
                released.g0 = idleState;
                u0_2 resetState = idleState.b(idleState.b);
                released.g0 = resetState;
                resetState.p = resetState.r;
                released.g0.q = 0L;
                released.r.release();
                released.h.c();
                released.j0();
                // The Surface in Q, if any, is released and cleared.
                Surface surface = released.Q;
                if (surface != null) {
                    surface.release();
                    released.Q = null;
                }
                released.b0 = l1.b_2.b;
                newsVideoView.player = null;
            }
        }
    }
}
