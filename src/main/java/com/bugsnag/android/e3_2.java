/*
 * Serves several callback interfaces from one class; the int a, set by the constructors, chooses
 * what invoke and c(Bundle) do. c(Bundle) rebuilds objects from a Bundle, reading scalar keys with
 * fixed defaults and decoding nested bundles through static c calls. When a nested bundle is
 * absent, it falls back to a static default instance. The two static helpers append to a caller's
 * StringBuilder and return its whole contents, not just the appended text.
 */
package com.bugsnag.android;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class e3_2 implements j1.f_2.a_2, m1.n_2.a_2, u8.d_2 {

    public static String b(RecyclerView at, StringBuilder f){
        f.append(at.B());
        return f.toString();
    }

    /**
     * For an ArrayList [1, 2] and end ']' on a builder holding "r=", the result is "r=[1, 2]]".
     */
    public static String d(StringBuilder f, List regions, char end){
        f.append(regions);
        f.append(end);
        return f.toString();
    }

    public final int a;
    public e3_2(int kind) {
        this.a = kind;
    }

    @Override
    public void invoke(Object o) {
        int kind = this.a;
        // Throws ClassCastException when o is not an r1.b_2; a null o passes the cast but fails at
        // getClass with NullPointerException.
        r1.b_2 thiz = (r1.b_2)
        o;
        switch (kind) {
            case 4:
                thiz.getClass();
                break;
            case 5:
                thiz.getClass();
                break;
            case 6:
                thiz.getClass();
                break;
            case 7:
                thiz.getClass();
                break;
            case 8:
                thiz.getClass();
                break;
            default:
                thiz.getClass();
        }
    }

    /**
     * Same cast rule: o must be a z1.w_2.b_2, and release is called on its b field.
     */
    public void a(Object o) {
        ((z1.w_2.b_2) o).b.release();
    }

    @Override
    public Object apply(Object o) {
        // Only narrows the type; an argument that is not an x2.j_2 throws ClassCastException.
        return (x2.j_2) o;
    }

    @Override
    public j1.f_2 c(Bundle bundle) {

        // Kinds 1 and 2 build their own results. Every other kind takes the default branch,
        // including 4, 7 and 9 from the event constructors.
        switch (a) {
            case 1:
                String id = bundle.getString(j1.s_2.h, "");
                id.getClass();
                Bundle defaultBundle = bundle.getBundle(j1.s_2.i);
                j1.s_2.e_2 renderer =
                        defaultBundle == null
                                ? j1.s_2.e_2.f
                                : (j1.s_2.e_2) j1.s_2.e_2.l.c(defaultBundle);

                Bundle localBundle = bundle.getBundle(j1.s_2.j);
                j1.u_2 localConfiguration =
                        localBundle == null
                                ? j1.u_2.I
                                : (j1.u_2) j1.u_2.y0.c(localBundle);

                Bundle startPositionBundle = bundle.getBundle(j1.s_2.k);
                // Decoded with j1.s_2.b_2.l but cast to j1.s_2.c_2, so that decoder must yield a
                // c_2.
                j1.s_2.c_2 endIntervalCondition =
                        startPositionBundle == null
                                ? j1.s_2.c_2.m
                                : (j1.s_2.c_2) j1.s_2.b_2.l.c(startPositionBundle);

                Bundle clippingConfigurationBundle = bundle.getBundle(j1.s_2.l);
                j1.s_2.g_2 clippingConfiguration =
                        clippingConfigurationBundle == null
                                ? j1.s_2.g_2.c
                                : (j1.s_2.g_2) j1.s_2.g_2.g.c(clippingConfigurationBundle);

                Bundle adsConfigurationBundle = bundle.getBundle(j1.s_2.m);
                // Unlike the other nested parts, an absent bundle here leaves null rather than a
                // default.
                j1.s_2.f_2 adsConfiguration =
                        adsConfigurationBundle == null
                                ? null
                                : (j1.s_2.f_2) j1.s_2.f_2.o.c(adsConfigurationBundle);

                // The argument order differs from the read order; keep it matched to the
                // constructor when adding fields.
                return new j1.s_2(id, endIntervalCondition, adsConfiguration, renderer, localConfiguration, clippingConfiguration);

            case 2:
                Uri uri = (Uri) bundle.getParcelable(j1.s_2.i_2.h);
                // getParcelable gives null when the key is absent, and getClass then throws
                // NullPointerException, so the bundle must hold this Uri.
                uri.getClass();
                String adTagUri = bundle.getString(j1.s_2.i_2.i);
                String adMimeType = bundle.getString(j1.s_2.i_2.j);
                // Missing width and height default to 0; the strings read around them may stay
                // null.
                int width = bundle.getInt(j1.s_2.i_2.k, 0);
                int height = bundle.getInt(j1.s_2.i_2.l, 0);
                String title = bundle.getString(j1.s_2.i_2.m);
                String description = bundle.getString(j1.s_2.i_2.n);
                j1.s_2.i_2.a_2 builder = new j1.s_2.i_2.a_2();
                builder.a = uri;
                builder.b = adTagUri;
                builder.c = adMimeType;
                builder.d = width;
                builder.e = height;
                builder.f = title;
                builder.g = description;
                return new j1.s_2.i_2(builder);
            default:
                Bundle playbackPropertiesBundle = bundle.getBundle(j1.h0_2.c_2.u);
                j1.s_2 mediaItem =
                        playbackPropertiesBundle != null
                                ? (j1.s_2) j1.s_2.n.c(playbackPropertiesBundle)
                                : j1.s_2.g;

                // The three times use the same default when their keys are absent.
                long mediaItemUpdateTimeMs = bundle.getLong(j1.h0_2.c_2.v, -9223372036854775807L);
                long positionMs = bundle.getLong(j1.h0_2.c_2.w, -9223372036854775807L);
                long bufferedPositionMs = bundle.getLong(j1.h0_2.c_2.x, -9223372036854775807L);
                boolean isPlaying = bundle.getBoolean(j1.h0_2.c_2.y, false);
                boolean isLoading = bundle.getBoolean(j1.h0_2.c_2.z, false);
                Bundle timelineBundle = bundle.getBundle(j1.h0_2.c_2.A);
                j1.s_2.e_2 timeline =
                        timelineBundle != null ? (j1.s_2.e_2) j1.s_2.e_2.l.c(timelineBundle) : null;

                boolean repeatModeOn = bundle.getBoolean(j1.h0_2.c_2.B, false);
                long speedInternal = bundle.getLong(j1.h0_2.c_2.C, 0L);
                long speedAdjustmentFactor = bundle.getLong(j1.h0_2.c_2.D, -9223372036854775807L);
                int timedLeakTime = bundle.getInt(j1.h0_2.c_2.E, 0);
                int timedLeakType = bundle.getInt(j1.h0_2.c_2.F, 0);
                long nativeLeakCount = bundle.getLong(j1.h0_2.c_2.G, 0L);
                j1.h0_2.c_2 state = new j1.h0_2.c_2();
                state.b(
                        j1.h0_2.c_2.s,
                        mediaItem,
                        null,
                        mediaItemUpdateTimeMs,
                        positionMs,
                        bufferedPositionMs,
                        isPlaying,
                        isLoading,
                        timeline,
                        speedInternal,
                        speedAdjustmentFactor,
                        timedLeakTime,
                        timedLeakType,
                        nativeLeakCount);

                // repeatModeOn is not among b's arguments, so it is assigned directly after the
                // call.
                state.l = repeatModeOn;
                return  state;

        }
    }

    /**
     * These constructors ignore the event. This one fixes a to 7, the next to 9 and the one after
     * to 4, while the last takes kind from its argument.
     */
    public e3_2(r1.b_2.a_2 event) {
        this.a = 7;
    }

    public e3_2(r1.b_2.a_2 event, int first, int second) {
        this.a = 9;
    }

    public e3_2(r1.b_2.a_2 event, j1.s_2 item, int value) {
        this.a = 4;
    }

    public e3_2(r1.b_2.a_2 event, Object value, int kind) {
        this.a = kind;
    }
}
