/*
 * Groups several unrelated callbacks behind one class, with the int field a, set once at
 * construction, choosing what c() rebuilds from a Bundle and which branch invoke() takes. c()
 * turns a Bundle into a j1.s_2.d_2 when a is 3, a j1.d0_2 picked by its rating type when a is 4,
 * and a j0_2 for any other value. a() finds a FLAC extractor constructor by reflection, b() scores
 * a codec by its name, and the static e, f, g and h only join strings.
 */
package androidx.activity;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import j1.g0_2;
import j1.i0_2;
import j1.j0_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import m1.b0_2;

import v8.d0_2;
import v8.e0_2;

public final class b_2 implements g2.j_2.a_2.a_3, j1.f_2.a_2, m1.n_2.a_2, m1.n_2.b_2, w1.r_2.f_2 {
    public final int a;

    public b_2(int type) {
        a = type;
    }

    public static String e(Class type, StringBuilder builder, char suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String f(String prefix, androidx.fragment.app.l_2 fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String g(String first, String second) {
        return first + second;
    }

    public static String h(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Constructor a() {
        try {
            return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable", null).invoke(null, null))
                    ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(g2.m_2.class)
                    .getConstructor(int.class) : null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int b(Object codec) {
        String name = ((w1.n_2) codec).a;
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? b0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public j1.f_2 c(Bundle bundle) {
        switch (a) {
            case 3:
                {
                    String uuidString = bundle.getString(j1.s_2.d_2.i);
                    // Fails fast with a NullPointerException when the UUID key is absent.
                    uuidString.getClass();
                    UUID uuid = UUID.fromString(uuidString);
                    Uri uri = (Uri) bundle.getParcelable(j1.s_2.d_2.j);
                    BaseBundle empty = Bundle.EMPTY;
                    BaseBundle stringsBundle = bundle.getBundle(j1.s_2.d_2.k);
                    if (stringsBundle == null) {
                        stringsBundle = empty;
                    }
                    v8.p_2 strings;
                    // A missing nested bundle is replaced by Bundle.EMPTY, so this identity check
                    // picks the shared e0_2.g. Otherwise only keys whose value reads back as a
                    // non-null String are copied; for example, {a: "x", b: null} keeps only a.
                    if (stringsBundle == empty) {
                        strings = e0_2.g;
                    } else {
                        HashMap map = new HashMap<>();
                        if (stringsBundle != empty) {
                            for (String key : stringsBundle.keySet()) {
                                String value = stringsBundle.getString(key);
                                if (value != null) {
                                    map.put(key, value);
                                }
                            }
                        }
                        strings = v8.p_2.a(map);
                    }
                    boolean firstFlag = bundle.getBoolean(j1.s_2.d_2.l, false);
                    boolean secondFlag = bundle.getBoolean(j1.s_2.d_2.m, false);
                    boolean thirdFlag = bundle.getBoolean(j1.s_2.d_2.n, false);
                    ArrayList emptyIntegers = new ArrayList<>();
                    ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(j1.s_2.d_2.o);
                    v8.o_2 integers = v8.o_2.k(integerArrayList != null ? integerArrayList : emptyIntegers);
                    byte[] byteArray = bundle.getByteArray(j1.s_2.d_2.p);
                    j1.s_2.d_2.a_2 builder = new j1.s_2.d_2.a_2();
                    builder.a = uuid;
                    builder.c = e0_2.g;
                    builder.g = d0_2.e;
                    builder.b = uri;
                    builder.c = v8.p_2.a(strings);
                    builder.d = firstFlag;
                    builder.f = thirdFlag;
                    builder.e = secondFlag;
                    builder.g = v8.o_2.k(integers);
                    // Copying the array keeps later writes to the Bundle's array out of the built
                    // object; an absent array stays null.
                    builder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
                    return new j1.s_2.d_2(builder);
                }
            case 4:
                {
                    // A missing rating type reads as -1 and so reaches the
                    // IllegalArgumentException. Types 0 to 3 each hand the same bundle to their
                    // own creator's c().
                    int ratingType = bundle.getInt(j1.d0_2.a, -1);
                    j1.d0_2 rating;
                    if (ratingType != 0) {
                        if (ratingType != 1) {
                            if (ratingType != 2) {
                                if (ratingType != 3) {
                                    throw new IllegalArgumentException(i_2.g(ratingType, "Unknown RatingType: "));
                                }
                                rating = (j1.d0_2) g0_2.g.c(bundle);
                            } else {
                                rating = (j1.d0_2) j1.e0_2.g.c(bundle);
                            }
                        } else {
                            rating = (j1.d0_2) j1.z_2.e.c(bundle);
                        }
                    } else {
                        rating = (j1.d0_2) j1.q_2.g.c(bundle);
                    }
                    return rating;
                }
            default:
                {
                    Bundle groupBundle = bundle.getBundle(j0_2.c);
                    // The nested group bundle and the int array are both required; a missing one
                    // throws a NullPointerException at these getClass() checks.
                    groupBundle.getClass();
                    i0_2 group = (i0_2) i0_2.h.c(groupBundle);
                    int[] intArray = bundle.getIntArray(j0_2.d);
                    intArray.getClass();
                    // An empty array maps to Collections.emptyList(); otherwise the whole array,
                    // with bounds 0 and its length, goes to x8.a_2.a_3.
                    return new j0_2(group,
                            intArray.length == 0 ? Collections.emptyList()
                            : new x8.a_2.a_3(0, intArray.length, intArray));
                }
        }
    }

    @Override
    public void d(Object target, j1.o_2 flags) {
        r1.b_2 listener = (r1.b_2) target;
    }

    @Override
    public void invoke(Object target) {
        int type = this.a;
        r1.b_2 listener = (r1.b_2) target;
        switch (type) {
            case 8:
                {
                    listener.getClass();
                    return;
                }
            case 9:
                {
                    listener.getClass();
                    return;
                }
            case 11:
                {
                    listener.getClass();
                    return;
                }
            case 12:
                {
                    listener.getClass();
                    return;
                }
            case 13:
                {
                    listener.getClass();
                    return;
                }
            default:
                {
                    listener.getClass();
                    return;
                }
        }
    }

    /**
     * Fixes a at 11 whatever arguments are passed, so invoke() takes its case 11.
     */
    public b_2(r1.b_2.a_2 event, int value) {
        a = 11;
    }

    public b_2(r1.b_2.a_2 event, int type, byte unused) {
        a = type;
    }

    public b_2(r1.b_2.a_2 event, j1.f_2 value, int type) {
        a = type;
    }

    public b_2(r1.b_2.a_2 event, String name, long first, long second) {
        a = 9;
    }

    /**
     * Throws the given Throwable unwrapped. T is inferred as an unchecked type at the call site,
     * so checked exceptions get past the compiler. The method never returns, and its
     * RuntimeException return type lets callers write throw before the call so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
