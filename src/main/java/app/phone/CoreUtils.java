/*
 * Static helpers for unrelated jobs: timestamped debug entries in the shared KeyValueStore, array
 * and list utilities guarded by Intrinsics null checks, toolbar, span and fragment navigation
 * lookups, a reflective system-property read, JSON result strings for a phone-number prefetch
 * partly filled from PrefetchInfo, and rotation of an ObstructionArea. The static log fields are
 * the only shared state, and nothing is recorded until logEnabled is true. Instances hold only
 * kind, which steers toString.
 */
package app.phone;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.base.Predicate;
import com.ixtenix.felis.navigation.Navigation;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import coreutil.DisplaySize;

import diagnostics.KeyValueStore;

import gesture.FlingTarget;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

import listeners.IntPairListener;

import logging.LogSettings;

import naming.ObjectNames;

import navigation.NavigationLookup;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import prefetch.PrefetchInfo;

import coreconfig.ObstructionArea;

import orientation.Orientation;

import sdk.util.PrefsUtils;

import store.ValueStore;


public class CoreUtils implements ValueStore, IntPairListener
{
    public static int logCounter = 0;
    public static long lastLogTime = 0L;
    public static boolean logEnabled = false;
    public final int kind;
    public CoreUtils(int kind) { this.kind = kind; }

    /**
     * Appends an entry with the current time, the gap since the previous recorded call and tag; it
     * returns at once while logEnabled is false, so gaps are measured between recorded calls only.
     */
    public static void logWithTimestamp(int level, String tag)
    {
        if (!logEnabled) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastLogTime;

        String timestamp = "时间戳=" + currentTime;
        long threshold = 500;
        // A gap over 500 ms opens a new burst, with a separator after the timestamp and another
        // closing the entry: lastLogTime 1000 and now 1600 gives 600, so both appear, while now
        // 1300 gives 300 and neither does. The first call sees lastLogTime 0, so it gets them.
        String message = ((timeDiff > threshold
                ? timestamp + (
                "\n\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\n")
                : timestamp) + "\n时间差=" + timeDiff + "ms\n") + tag;

        if (timeDiff > threshold) {
            message = message + (
                    "\n\n\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\u2605\u25a0\n");
        }
        KeyValueStore store = KeyValueStore.Holder.INSTANCE;
        // Keys come from KeyValueStore.nextId, read then incremented, so each entry takes the next
        // key.
        String previous = (String) KeyValueStore.Holder.INSTANCE.entries.put(String.valueOf(KeyValueStore.nextId++), message);

        lastLogTime = currentTime;

        if (level < 2) {
            boolean settingEnabled = LogSettings.enabled;
        }
    }
    public static void fillRange(Object[] array, Object obj, int i, int i2)
    {
        String str = "<this>";
        Intrinsics.checkNotNullParameter(array, str);
        Arrays.fill((Object[]) array, i, i2, obj);
    }
    /**
     * Mask i3 picks defaults before filling: bit 2 makes the start 0 and bit 4 makes the end
     * array.length. For example, i3 = 6 fills the whole array, and i3 = 4 fills from i to the end.
     */
    public static void fillRangeDefaults(Object[] array, Object obj, int i, int i2, int i3, Object obj2)
    {
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            i2 = array.length;
        }
        fillRange(array, obj, i, i2);
    }

    /**
     * A List is indexed directly and throws NoSuchElementException when empty; other iterables are
     * walked to the end, and there next runs before hasNext, so an empty one fails on its first
     * next call.
     */
    public static Object lastElement(Iterable iterable)
    {
        Object obj;
        if(iterable instanceof List)
        {
            List<?> list = (List) iterable;
            if(list.isEmpty())
            {
                throw new NoSuchElementException();
            }
            else
            {
                obj = list.get(list.size() - 1);
            }
        }
        else
        {
            Iterator iterator = iterable.iterator();
            do
            {
                obj = iterator.next();
            } while(iterator.hasNext());
        }  return obj;
    }
    @Override
    public Map getValues() { return MapsKt.emptyMap(); }
    @Override
    public void setValues(Map iterable) {}
    @Override
    public void putValues(HashMap hashMap) {}
    @Override
    public void clearValues() {}

    /**
     * requireActivity throws IllegalStateException when fragment is not attached to an activity,
     * so call this only while it is attached.
     */
    public static final Navigation getNavigation(androidx.fragment.app.Fragment fragment)
    {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return NavigationLookup.find(requireActivity);
    }

    @Override
    public void accept(int i, int i2) {}
    @Override
    public void update(int i, int i2) {}
    public Object p() { return new TreeMap(); }
    public void fling(FlingTarget target, float f, float f2) { throw null; }

    @Override
    public String toString()
    {
        // Only kind 4 goes through ObjectNames; every other kind gets Object's class-name-and-hash
        // text.
        switch (kind) {
            case 4:
                return ObjectNames.describe(this);
            default:
                return super.toString();
        }
    }

    /**
     * Checks direct children only and returns the first TextView whose text matches str by content
     * (TextUtils.equals also matches two nulls), or null when none does.
     */
    public static TextView findTextView(MaterialToolbar toolbar, CharSequence str)
    {
        for (int i = 0; i < toolbar.getChildCount(); i++)
        {
            View v = toolbar.getChildAt(i);
            if (v instanceof TextView)
            {
                TextView tv = (TextView) v;
                if (TextUtils.equals(tv.getText(), str))
                {
                    return tv;
                }
            }
        }
        return null;
    }
    /**
     * Tests from the last index down to end + 1, removing what the predicate accepts, then removes
     * every index from end - 1 down to start; index end is kept and never tested. Working
     * backwards, tail first, means each removal only shifts items already visited. For example,
     * [a,b,c,d,e,f] with start 1, end 3 and a predicate true only for f gives [a,d,e].
     */
    public static void removeInRange(List list, Predicate function1, int start, int end)
    {
        for (int i = (list.size() - 1); i > end; i--)
        {
            if (function1.apply(list.get(i)))
            {
                list.remove(i);
            }
        } for (int i = (end - 1); i >= start; i--)
        {
            list.remove(i);
        }
    }
    public static void sortArray(Object[] objects, Comparator comparator)
    {
        final String var = "<this>";
        Intrinsics.checkNotNullParameter(objects, var);
        // Arrays with fewer than two elements are left untouched without calling the comparator.
        if(objects.length > 1)
        {
            Arrays.sort(objects, comparator);
        }
    }
    /**
     * Calls the hidden android.os.SystemProperties.get(key, default) through reflection; get is
     * static, so the class passed as receiver is ignored. Any lookup or call failure, or a null
     * result, yields the empty string, so callers never get null.
     */
    public static String getSystemProperty(String key)
    {
        String defaultValue = "";
        String value = null;
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            value = (String) getMethod.invoke(systemPropertiesClass, key, defaultValue);
        } catch (Exception ignored) {

        }
        return value != null ? value : defaultValue;
    }
    /**
     * A null msg or desc leaves its key out, since JSONObject.put removes the mapping when given
     * null; a put failure is printed and the partly filled object is still serialized.
     */
    public static String buildErrorJson(int code, String msg, String desc)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", code);
            json.put("innerDesc", msg);
            json.put("message", desc);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return json.toString();
    }
    /**
     * As buildErrorJson, plus number, which is always empty, and telecom taken from extra.
     */
    public static String buildDetailedJson(int code, String msg, String desc, String extra)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", code);
            json.put("innerDesc", msg);
            json.put("message", desc);
            json.put("number", "");
            json.put("telecom", extra);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return json.toString();
    }
    /**
     * number, telecom, protocolName and protocolUrl are read from PrefetchInfo's static fields at
     * call time, so they must be filled before calling.
     */
    public static String buildSuccessJson(Context context, String msg, int code)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", code);
            json.put("innerDesc", msg);
            json.put("message", "预取号成功");
            json.put("number", PrefetchInfo.number);
            json.put("telecom", PrefetchInfo.operator);
            json.put("protocolName", PrefetchInfo.protocolName);
            json.put("protocolUrl", PrefetchInfo.protocolUrl);
            // Saves the operator to preferences as a side effect; it sits inside the try after the
            // puts, so a failing put skips it.
            PrefsUtils.putString2(context, "cl_jm_f6", PrefetchInfo.operator);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return json.toString();
    }
    /**
     * The check for the text null is untrimmed, so " null " is not blank; "  " is blank here yet
     * passes isNotEmptyString.
     */
    public static boolean isBlank(String str)
    {
        return str == null || "".equals(str) || str.trim().length() == 0 || "null".equals(str);
    }
    public static void setUniqueSpan(SpannableStringBuilder builder, Object obj, int start, int end)
    {
        Object[] spans = builder.getSpans(start, end, obj.getClass()); // 先移除同一区间内相同类型的span
        int length = spans.length;

        for(int i = 0; i < length; ++i) {
            Object span = spans[i];
            // getSpans also returns overlapping spans and spans of subclasses, so only one with
            // exactly these bounds and flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, is replaced; any
            // other stays beside the new span.
            if (builder.getSpanStart(span) == start && builder.getSpanEnd(span) == end && builder.getSpanFlags(span) == 33) {
                builder.removeSpan(span);
            }
        }

        builder.setSpan(obj, start, end, 33);
    }
    /**
     * The list is backed by objects: set writes through to the array, while add and remove throw
     * UnsupportedOperationException.
     */
    public static List asFixedList(Object[] objects) {
        Intrinsics.checkNotNullParameter(objects, "<this>");
        List list = Arrays.asList(objects);
        Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
        return list;
    }
    public static boolean isNotEmptyString(String str)
    {
        return str != null && !"null".equals(str) && !"".equals(str);
    }
    public static void require(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Maps a rectangle given in portrait coordinates to the target orientation; PORTRAIT returns
     * the same object, ordinals 1 to 3 each have a formula, and any other orientation throws
     * IllegalStateException.
     */
    public static final ObstructionArea rotateBounds(DisplaySize displaySize, Orientation orientation, ObstructionArea obstructionArea) {
        Intrinsics.checkNotNullParameter(obstructionArea, "<this>");
        Intrinsics.checkNotNullParameter(orientation, "targetOrientation");
        if (orientation == Orientation.PORTRAIT) {
            return obstructionArea;
        }
        // Normalises the size so width is the shorter side, as the formulas below work in portrait
        // dimensions.
        if (displaySize.width > displaySize.height) {
            displaySize = new DisplaySize(displaySize.height, displaySize.width);
        }

        int ordinal = orientation.ordinal();

        ObstructionArea obstructionArea2;
        // With size 1080 by 2400 and an area of left 0, top 0, right 1080, bottom 100, the
        // constructor arguments are 2300, 0, 2400, 1080 for ordinal 1; 0, 2300, 1080, 2400 for
        // ordinal 2; and 0, 0, 100, 1080 for ordinal 3.
        if (ordinal == 1) {
            obstructionArea2 = new ObstructionArea(displaySize.height - obstructionArea.bottom, obstructionArea.left, displaySize.height - obstructionArea.top, obstructionArea.right, obstructionArea.enabled);
        } else if (ordinal == 2) {
            obstructionArea2 = new ObstructionArea(displaySize.width - obstructionArea.right, displaySize.height - obstructionArea.bottom, displaySize.width - obstructionArea.left, displaySize.height - obstructionArea.top, obstructionArea.enabled);
        } else if (ordinal == 3) {
            obstructionArea2 = new ObstructionArea(obstructionArea.top, displaySize.width - obstructionArea.right, obstructionArea.bottom, displaySize.width - obstructionArea.left, obstructionArea.enabled);
        } else {
            throw new IllegalStateException("'" + orientation + "' not supported");
        }

        return obstructionArea2;
    }
    /**
     * Copies source[i2, i3) to destination from index i; arraycopy copes with overlap within one
     * array and throws when bounds fail, including when i3 is below i2.
     */
    public static void copyInts(int i, int i2, int i3, int[] source, int[] destination) {
        String str = "<this>";
        Intrinsics.checkNotNullParameter(source, str);
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, i2, destination, i, i3 - i2);
    }
    public static void copyObjects(int i, int i2, int i3, Object[] source, Object[] destination) {
        String str = "<this>";
        Intrinsics.checkNotNullParameter(source, str);
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, i2, destination, i, i3 - i2);
    }
    /**
     * Copies src[i2, destStart) to destination from index i; destStart acts as the source end,
     * matching the call in copyBytesWithDefaults.
     */
    public static void copyBytes(byte[] src, int i, int i2, byte[] destination, int destStart) {
        Intrinsics.checkNotNullParameter(src, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(src, i2, destination, i, destStart - i2);
    }
    /**
     * Mask i5 picks defaults: bit 2 zeroes destStart, bit 4 zeroes srcStart and bit 8 sets srcEnd
     * to src.length; i5 = 14 copies all of src to the front of destination, which is returned.
     */
    public static byte[] copyBytesWithDefaults(byte[] src, byte[] destination, int destStart, int srcStart, int srcEnd, int i5, Object obj) {
        if ((i5 & 2) != 0) {
            destStart = 0;
        }
        if ((i5 & 4) != 0) {
            srcStart = 0;
        }
        if ((i5 & 8) != 0) {
            srcEnd = src.length;
        }
        copyBytes(src, destStart, srcStart, destination, srcEnd);
        return destination;
    }
    /**
     * Same mask bits for ints: i is the destination offset, i2 the source start and i3 the source
     * end.
     */
    public static int[] copyIntsWithDefaults(int[] source, int[] destination, int i, int i2, int i3, int i5, Object obj) {
        if ((i5 & 2) != 0) {
            i = 0;
        }
        if ((i5 & 4) != 0) {
            i2 = 0;
        }
        if ((i5 & 8) != 0) {
            i3 = source.length;
        }
        copyInts(i, i2, i3, source, destination);
        return destination;
    }
    public static Object[] copyObjectsWithDefaults(Object[] source, Object[] destination, int i, int i2, int i3, int i5, Object obj) {
        if ((i5 & 2) != 0) {
            i = 0;
        }
        if ((i5 & 4) != 0) {
            i2 = 0;
        }
        if ((i5 & 8) != 0) {
            i3 = source.length;
        }
        copyObjects(i, i2, i3, source, destination);
        return destination;
    }
    /**
     * checkToIndex runs first because Arrays.copyOfRange would accept i2 past the end and pad with
     * zeros: length 4 with i2 6 throws instead. copyOfRangeObjects does the same where the padding
     * would be nulls.
     */
    public static byte[] copyOfRangeBytes(byte[] bytes, int i, int i2) {
        String str = "<this>";
        Intrinsics.checkNotNullParameter(bytes, str);
        checkToIndex(i2, bytes.length);
        byte[] copyOfRange = Arrays.copyOfRange(bytes, i, i2);
        Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
        return copyOfRange;
    }
    public static Object[] copyOfRangeObjects(Object[] objects, int i, int i2) {
        String str = "<this>";
        Intrinsics.checkNotNullParameter(objects, str);
        checkToIndex(i2, objects.length);
        Object[] copyOfRange = Arrays.copyOfRange(objects, i, i2);
        Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
        return copyOfRange;
    }
    /**
     * i equal to i2 passes, so a range ending exactly at the size is accepted.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }
}
