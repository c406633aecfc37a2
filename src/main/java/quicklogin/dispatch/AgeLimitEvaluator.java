/*
 * Holds one untyped object and gives it several unrelated roles, with each method casting it to
 * the type it needs: a list of trim-path contents, a map used as an image cache, a
 * shared-preferences provider for the age check, a config holder for failure counting, or an
 * Android context for failure reporting. The constructor that built the instance decides which
 * methods can run without a ClassCastException. The two reporting methods measure elapsed times
 * against the uptime clock, update shared SdkState, and pass a ResultReportTask to
 * ListFactory.submit.
 */
package quicklogin.dispatch;

import android.content.Context;
import android.graphics.Path;
import android.os.SystemClock;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import sdk.util.ResultFormatter;

import kotlin.jvm.internal.Intrinsics;

import com.a11.compliance.core.checker.evaluator.Evaluator;
import com.a11.compliance.core.data.internal.persistence.model.EvaluatorInfo;
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loader.ConfigSource;

import org.json.JSONObject;

import promo.creative.PromoImageCache;

import quicklogin.config.LoginConfigData;
import quicklogin.network.ResultCallback;
import quicklogin.prefs.KeyUtils;
import quicklogin.prefs.SpHelper;
import sdk.state.SdkState;

import sdk.util.ListFactory;
import sdk.util.PrefsUtils;

import settings.ConfigHolder;

import com.airbnb.lottie.animation.content.TrimPathContent;

public final class AgeLimitEvaluator implements Evaluator, ResultCallback {
    /**
     * Every method reads this untyped value, and its runtime type must match the type the calling
     * method casts it to.
     */
    public final Object holder;

    /**
     * The size code picks the holder's type: 2 gives an empty list for drawPath, 5 gives an empty
     * map for the cache methods, and any other value gives a fixed array of host names.
     */
    public AgeLimitEvaluator(int size) {
        switch (size) {
            case 2:
                holder = new ArrayList();
                break;
            case 5:
                holder = new HashMap();
                break;
            default:
                String[] s1 = {"www.cmpassport.com", "ecm.cmpassport.com", "onekey.cmpassport.com", "onekey1.cmpassport.com", "onekey2.cmpassport.com", "auth.wosms.cn", "msv6.wosms.cn", "card.e.189.cn", "id6.me"};
                holder = s1;
                break;
        }
    }

    /**
     * Pending work is cancelled for every code except 1011. Both durations are uptimeMillis minus
     * the given value, so tokenTime and totalTime must be uptime timestamps; for example, with
     * uptime 5000 and totalTime 4200 the inner value is 800. Auth status is reset to 0 before the
     * task is queued, and any exception is printed, not thrown.
     */
    public static void reportSdkEvent(int code, int type, String authCode, String innerPhone, String carrier, long startTime, long tokenTime, long totalTime) {
        try {
            if (code != 1011) {
                SdkManager.getInstance().cancelPending();
            }
            String rsaEncode = ResultFormatter.formatAuthFailure(type, innerPhone, authCode);
            long inner = SystemClock.uptimeMillis() - totalTime;
            long outer = SystemClock.uptimeMillis() - tokenTime;
            SdkState.authStatus.set(0);
            ListFactory.submit(new ResultReportTask(code, type, 4, 0, startTime, outer, inner, SdkManager.getInstance(), rsaEncode, carrier, innerPhone));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the list from last to first and applies each visible, non-null entry to the path.
     * Start and end are divided by 100 and offset by 360, so a start of 25 becomes 0.25 and an
     * offset of 90 becomes 0.25.
     */
    public void drawPath(Path p) {
        List<TrimPathContent> transforms = (List) holder;
        for (int i = transforms.size() - 1; i >= 0; i--) {
            TrimPathContent trans = transforms.get(i);
            if (trans != null && !trans.isHidden()) {
                Utils.applyTrimPathIfNeeded(p, trans.getStart().getValue() / 100.0f, trans.getEnd().getValue() / 100.0f, trans.getOffset().getValue() / 360.0f);
            }
        }
    }

    @Override
    public boolean evaluate(EvaluatorInfo evaluatorInfo) {
        String lastId;
        Boolean limitReach = null;
        Map<String, String> params = evaluatorInfo != null ? evaluatorInfo.parameters : null;
        // A missing info object, parameter map or AGE_LIMIT key leaves the limit null. A
        // non-numeric value makes parseInt throw NumberFormatException.
        Integer limit = (params == null || (lastId = params.get("AGE_LIMIT")) == null) ? null : Integer.parseInt(lastId);
        SharedPreferencesDataProvider prov = (SharedPreferencesDataProvider) holder;
        Integer year = prov.getBirthYear();
        if (limit != null && year != null && year.intValue() > 0) {
            // Calendar field 1 is the year, and the age must strictly exceed the limit. If the
            // current year is Y and the limit is 18, a birth year of Y-18 gives 18 and returns
            // false, while Y-19 returns true.
            return Calendar.getInstance().get(1) - year.intValue() > limit.intValue();
        }
        // Without a known birth year fall back to the stored decision
        if (prov.getStoredKeys("O7Compliance_AgeLimitPassed").contains("O7Compliance_AgeLimitPassed")) {
            limitReach = prov.getBoolean("O7Compliance_AgeLimitPassed", false);
        }
        // The result stays null, and so becomes false, when the stored key is absent.
        return limitReach != null ? limitReach.booleanValue() : false;
    }

    @Override
    public void onResponse(String str, JSONObject jSONObject, String str2) {
        ConfigSource configSource = (ConfigSource) ((ConfigHolder) this.holder).source;
        LoginConfigData loginConfig = configSource.getConfig();
        HashMap hashMap = new HashMap();
        long closeTime;
        if (!str.equals("103000")) {
            if (loginConfig.logEnabled != 0 && loginConfig.logMaxFailTimes != 0) {
                // The previous count defaults to 0 in the "ssoconfigs" preferences, so the first
                // failure stores 1.
                int intValue = SpHelper.context.getSharedPreferences("ssoconfigs", 0).getInt(KeyUtils.encode("logFailTimes"), 0) + 1;
                if (intValue < loginConfig.logMaxFailTimes) {
                    hashMap.put("logFailTimes", intValue);
                } else {
                    hashMap.put("logFailTimes", 0);
                    closeTime = System.currentTimeMillis();
                    hashMap.put("logCloseTime", closeTime);
                }
            }
        } else {
            hashMap.put("logFailTimes", 0);
            closeTime = 0L;
            hashMap.put("logCloseTime", closeTime);
        }
        SpHelper.putAll(hashMap);
    }

    public PromoImageCache getCachedEntry(String key) {
        // Reads and writes both lock this instance, so the HashMap, which is not thread-safe, is
        // used by one thread at a time. This only works on an instance built with size 5.
        synchronized (this) {
            return (PromoImageCache) ((HashMap) this.holder).get(key);
        }
    }

    /**
     * The instance must hold a Context. The method cancels pending work, sets cl_jm_f1 to true and
     * auth status to 1, then queues a report with the fixed codes 1000 and the stored carrier.
     * Exceptions are printed, not thrown.
     */
    public void reportFailure(String code, String phoneInfo, long startTime, long elapsed, long totalTime) {
        try {
            SdkManager.getInstance().cancelPending();
            PrefsUtils.putBoolean2((Context) holder, "cl_jm_f1", true);
            SdkState.authStatus.set(1);
            long inner = SystemClock.uptimeMillis() - totalTime;
            long outer = SystemClock.uptimeMillis() - elapsed;
            ListFactory.submit(new ResultReportTask(1000, 1000, 4, 1, startTime, outer, inner, SdkManager.getInstance(), code, SdkState.carrier, phoneInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putCachedEntry(String filePath, PromoImageCache data) {
        // A null or empty path throws IllegalArgumentException before the lock is taken, and a
        // duplicate path replaces the earlier entry.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(filePath), "filePath must not be empty");
        synchronized (this) {
            ((HashMap) this.holder).put(filePath, data);
        }
    }

    /**
     * Accepts any object, including null, so the caller must pass the type that the later method
     * calls will cast to.
     */
    public AgeLimitEvaluator(Object sharedPrefsData) {
        this.holder = sharedPrefsData;
    }

    /**
     * The Kotlin check throws on null, so instances built this way never hold a null provider when
     * evaluate casts it.
     */
    public AgeLimitEvaluator(SharedPreferencesDataProvider sharedPreferencesData) {
        Intrinsics.checkNotNullParameter(sharedPreferencesData, "sharedPreferencesData");
        this.holder = sharedPreferencesData;
    }
}
