/*
 * Gathers device, build, display, network and app-package details into one lazily created
 * singleton, and supplies identifiers (IMEI, IMSI, MAC, device id, OAID) through chains of
 * fallbacks. The constructor runs init, which fills the public fields once. getMacAddress,
 * getDeviceId and getImei save their raw value through the PreferenceHelper store and return it
 * encrypted with CryptoUtils. getClientHeader packs the collected values, mostly URL-encoded, into
 * a JSON string. Static helpers read manifest meta-data, version info, /proc/cpuinfo and QEMU
 * device files, and fetchOaid resolves the OAID from memory, SharedPreferences or an asynchronous
 * request.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.garnorio.ccpay.config.CCPayCollectionControl;
import quicklogin.dispatch.ResultRelay;
import oaid.OaidCache;
import oaid.OaidCallback;
import oaid.OaidRequest;
import sdk.util.ListFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class DeviceInfo {

    /**
     * Created by getInstance with the application context and reused for the life of the process.
     */
    private static DeviceInfo instance;

    /**
     * hasQemuDevice treats the existence of any of these paths as a sign of an emulator.
     */
    private static String[] QEMU_DEVICE_PATHS = { "/dev/socket/qemud", "/dev/qemu_pipe"};

    public PreferenceHelper store;
    /**
     * Holds the encrypted IMEI once getImei has resolved it. While it is empty, getImei runs its
     * lookup again, and getDeviceId passes whatever it holds to getUniqueId.
     */
    private String IMEI = "";
    private String imsi = "";
    public String MANUFACTURER = "";
    public String MODEL = "";
    public String device = "";
    /**
     * Both defaults stay in place only if collectBuildInfo fails before it reads the display
     * metrics and the SDK level.
     */
    public int sdkVersion = 3;
    public int densityDpi = 160;
    public String versionName;
    public String osVersion;
    public String networkType = "";
    public String ANDROID_ID = "";
    public String HARDWARE = "default";
    public String display = "unknown";
    public String buildRelease = "unknown";
    public String board = "unknown";
    public String RESOLUTION = "";
    public int versionCode = 0;
    public String cpuAbi = "";
    public boolean isArmAbi;
    public String macAddress;
    public String deviceId = "";
    private Context mContext;

    /**
     * Only getInstance reaches this constructor. The store must exist before init, because
     * getMacAddress and getDeviceId read and write it.
     */
    private DeviceInfo(Context context) {
        mContext = context;
        store = new PreferenceHelper(mContext);
        init();
    }

    private void init() {
        // orNullText turns a null or empty value into the text "null", so none of the fields it
        // sets is ever null.
        ANDROID_ID = orNullText(readUniqueId());
        // Only network type 1 is reported as "wifi". Every other value, including no connection,
        // is reported as "2g/3g".
        if (NetworkStateUtils.getNetworkType(mContext) == 1) {
            networkType = "wifi";
        } else {
            networkType = "2g/3g";
        }
        versionCode = getVersionCode(mContext);
        versionName = orNullText(getVersionName(mContext));
        cpuAbi = orNullText(Build.CPU_ABI);
        // The contains check cannot throw, because orNullText guarantees a non-null value. If the
        // ABI is missing, cpuAbi is "null" and the check gives false.
        isArmAbi = cpuAbi.contains("armeabi");
        RESOLUTION = orNullText(getResolution());
        collectBuildInfo();
        macAddress = orNullText(getMacAddress());
        // deviceId is still empty at this point, so getDeviceId takes its lookup branch and the
        // encrypted result is cached here. Later calls return this field. An empty result becomes
        // the text "null", and getDeviceId then returns that text as it is.
        deviceId = orNullText(getDeviceId());
    }

    /**
     * An exception part way through leaves every field after the failing line at its initial
     * default.
     */
    private void collectBuildInfo() {
        try {
            DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();
            densityDpi = outMetrics.densityDpi;
            sdkVersion = Build.VERSION.SDK_INT;
            String version = Build.VERSION.RELEASE;
            osVersion = version;
            version = orNullText(osVersion);
            MANUFACTURER = orNullText(Build.MANUFACTURER);
            MODEL = orNullText(Build.MODEL);
            device = orNullText(Build.DEVICE);
            HARDWARE = orNullText(Build.HARDWARE);
            display = orNullText(Build.DISPLAY);
            buildRelease = orNullText(version);
            board = orNullText(Build.BOARD);
            board = orNullText(board);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * readCpuInfo lowercases its output, so the match ignores case. If the read fails it returns
     * an empty string, and this method gives false.
     */
    public static boolean isIntelOrAmdCpu() {
        String cpuInfo = readCpuInfo();
        return cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }

    public static boolean hasQemuDevice() {
        for (int i = 0; i < QEMU_DEVICE_PATHS.length; i++) {
            String path = QEMU_DEVICE_PATHS[i];
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as either the CPU vendor check or the QEMU path check succeeds.
     */
    public static boolean isEmulator(Context context) {
        return isIntelOrAmdCpu() || hasQemuDevice();
    }

    /**
     * If "utf-8" is rejected, falls back to the single-argument overload, which uses the platform
     * default encoding.
     */
    public static String encode(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(str);
        }
    }

    /**
     * Returns 0 when the package manager cannot find this app's own package.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * On the first call the argument is swapped for its application context, so the singleton does
     * not hold on to an Activity. Later calls ignore the argument.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            context = context.getApplicationContext();
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * Returns the manifest meta-data value as a string; for example, an integer value 5 comes back
     * as "5". Returns null when there is no meta-data bundle, the key is absent or the package
     * lookup fails.
     */
    public static String getMetaData(Context context, String key) {
        try {
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(key);
            return value != null ? value.toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Example: manufacturer "Maker" with model "Maker Z1" gives the capitalized model alone, while
     * model "Z1" gives "Maker Z1". This avoids repeating the manufacturer name.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        }
        return StringUtils.capitalize(manufacturer) + " " + model;
    }

    /**
     * Returns "" when MAC collection is disabled. Otherwise it takes the wlan0 hardware address,
     * then the stored "MAC_REAL" and "MAC" values, then DeviceInfoHelper, and finally a random
     * UUID. It saves the raw value under "MAC" and returns it encrypted.
     */
    private String getMacAddress() {
        String mac = "";
        if (CCPayCollectionControl.collectionMacEnable()) {
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    if (!nif.getName().equalsIgnoreCase("wlan0")) {
                        continue;
                    }
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        mac = "";
                        continue;
                    }
                    StringBuilder res1 = new StringBuilder();
                    int length = macBytes.length;
                    for (int i = 0; i < length; i++) {
                        byte b = macBytes[i];
                        // Each byte is written as two upper-case hex digits followed by a colon.
                        // For example, bytes 0x0A and 0xFF give "0A:FF:", and the trailing colon
                        // is then removed to give "0A:FF".
                        res1.append(String.format("%02X:", b));
                    }
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    mac = res1.toString();
                }
            } catch (Exception e) {
            }
            // An error while listing interfaces is swallowed, so the method keeps whatever MAC it
            // found and falls through to the stored values below.
            if (TextUtils.isEmpty(mac)) {
                mac = store.getString("MAC_REAL", mac);
            }
            if (TextUtils.isEmpty(mac)) {
                mac = store.getString("MAC", mac);
            }
            if (TextUtils.isEmpty(mac)) {
                mac = DeviceInfoHelper.getInstance().getMac();
            }
            if (TextUtils.isEmpty(mac)) {
                // A random UUID guarantees a non-empty result. Because it is saved under "MAC"
                // below, later runs reuse it unless wlan0 or "MAC_REAL" supplies a value first.
                mac = UUID.randomUUID().toString();
            }
            store.saveString("MAC", mac);
            try {
                // If encryption throws, the raw MAC is returned instead of the encrypted one.
                mac = CryptoUtils.encrypt(mac, "ENCRYPT_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mac;
    }

    /**
     * Only getClientHeader calls this method, and it wraps the call in try, because a missing
     * telephony service leaves telephonyManager null.
     */
    private int getPhoneType() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getPhoneType();
    }

    /**
     * Maps both null and "" to the literal text "null", so callers always receive a non-empty
     * string.
     */
    private String orNullText(String str) {
        return TextUtils.isEmpty(str) ? "null" : str;
    }

    /**
     * Checks the in-memory OaidCache value first, then the "oneoaid" entry in SharedPreferences.
     * Only when both are empty does it start an OaidRequest, relaying its result through the same
     * CacheResultCallback. Every failure is caught and printed, so the method never throws.
     */
    public static void fetchOaid(Context context) {
        OaidCallback result = new CacheResultCallback();
        try {
            final String oaid = OaidCache.getInstance().oaid;
            String oaidCache = "";
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("xmmcc_oaid_setting_sp", 0);
                oaidCache = sharedPreferences.getString("oneoaid", "");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (TextUtils.isEmpty(oaid)) {
                if (TextUtils.isEmpty(oaidCache)) {
                    ResultRelay relay = new ResultRelay(result);
                    OaidRequest request = new OaidRequest(context, relay);
                    try {
                        Build.MANUFACTURER.toUpperCase().toUpperCase();
                        ListFactory.getInstance(context).request(request);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } else {
                    // The value stored in preferences is put into OaidCache without making a new
                    // request, and it is not written back here.
                    result.onResult(oaidCache);
                }
            } else {
                result.onResult(oaid);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private String readUniqueId() {
        return ReflectionUtils.getSerialNumber();
    }

    /**
     * The result is height before width; for example, a portrait screen of 1080 by 2400 pixels
     * gives "2400x1080".
     */
    private String getResolution() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return "" + metrics.heightPixels + "x" + metrics.widthPixels;
    }

    /**
     * Returns "" when the package is not found. A null versionName from PackageInfo is passed
     * through, and init then turns it into "null".
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Runs cat on /proc/cpuinfo, joins all lines with no separator and lowercases the text. On an
     * IOException it returns "". The finally block closes the reader and destroys the process on
     * every path.
     */
    public static String readCpuInfo() {
        String result = "";
        Process process = null;
        BufferedReader responseReader = null;
        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);

            process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String readLine;
            responseReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((readLine = responseReader.readLine()) != null) {
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {
        } finally {
            if (responseReader != null) {
                try {
                    responseReader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    /**
     * Builds the header JSON under the key names shown, with most values URL-encoded. Calling
     * getImei here may resolve, save and cache the IMEI. Any exception outside the inner try
     * blocks stops adding keys and returns the JSON built so far.
     */
    public String getClientHeader() {
        JSONObject json = new JSONObject();
        try {
            json.put("ccplayStyle", encode(getImei()));
            json.put("version_name", encode(versionName));
            json.put("platform", encode(cpuAbi));
            json.put("os_version", encode(osVersion));
            json.put("model_name", encode(MODEL));
            json.put("version_code", versionCode);
            json.put("ccplayLength", encode(macAddress));
            json.put("manufacturer", encode(Build.MANUFACTURER));
            json.put("module_name", encode(Build.PRODUCT));
            json.put("language", encode(Locale.getDefault().getLanguage()));
            json.put("package_name", encode(mContext.getPackageName()));
            json.put("channel_name", encode(DeviceUtils.getDeviceId(mContext)));
            json.put("is_mobiledevice", true);
            try {
                int phoneType = getPhoneType();
                json.put("phone_type", phoneType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            json.put("resolution", encode(getResolution()));
            json.put("have_wifi", NetworkStateUtils.hasWifi(mContext));
            json.put("device_name", encode(getDeviceName()));
            try {
                // "cell" is always the string "{}", not a nested JSON object.
                json.put("cell", "{}");
            } catch (Exception e) {
                e.printStackTrace();
            }
            json.put("ccplayColor", encode(getDeviceId()));
            // The OAID is added, encrypted, only if fetchOaid or CacheResultCallback has already
            // filled OaidCache. Otherwise the key is left out.
            if (!TextUtils.isEmpty(OaidCache.getInstance().oaid)) {
                try {
                    json.put("ccplayHight", CryptoUtils.encrypt(OaidCache.getInstance().oaid, "ENCRYPT_KEY_PLACEHOLDER"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The lookup runs only while the deviceId field is empty, which is only during init. It tries
     * the stored "deviceId", then two DeviceInfoHelper lookups, then getUniqueId built from the
     * serial, the IMEI field and a fresh MAC. It saves the raw value and returns it encrypted, and
     * init then stores that result in the field.
     */
    public String getDeviceId() {
        if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            // 从配置中读取
            String mac = store.getString("deviceId", "");
            if (TextUtils.isEmpty(mac)) {
                mac = DeviceInfoHelper.getInstance().getDeviceId();
            }

            if (TextUtils.isEmpty(mac)) {
                mac = DeviceInfoHelper.getInstance().readDeviceId(mContext);
            }

            if (TextUtils.isEmpty(mac)) {
                mac = DeviceInfoHelper.getInstance().getUniqueId(mContext,
                        readUniqueId(), IMEI, getMacAddress());
            }

            Logger.logVarargs(new Object[]{"UserDeviceInfoHelper", "getDeviceId:mac" + mac});

            store.saveString("deviceId", mac);
            try {
                mac = CryptoUtils.encrypt(mac, "ENCRYPT_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mac;
        } else {
            return deviceId;
        }
    }

    /**
     * Returns "" when collection is disabled. Otherwise it tries the cached field, the stored
     * "IMEI", the telephony device id, the SIM serial, the stored "IMEI_REAL", DeviceInfoHelper
     * and finally a random UUID. It saves the raw value under "IMEI" and caches the encrypted one.
     */
    public String getImei() {
        if (CCPayCollectionControl.collectionImeiAndImsiEnable()) {
            if (!TextUtils.isEmpty(IMEI)) {
                return IMEI;
            }
            String manager = store.getString("IMEI", "");
            if (TextUtils.isEmpty(manager)) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) mContext
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    String str = telephonyManager.getDeviceId();
                    if (TextUtils.isEmpty(str)) {
                        str = telephonyManager.getSimSerialNumber();
                    }
                    manager = str;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(manager)) {
                manager = store.getString("IMEI_REAL", "");
            }

            if (TextUtils.isEmpty(manager)) {
                manager = DeviceInfoHelper.getInstance().getImei();
            }

            if (TextUtils.isEmpty(manager)) {
                manager = UUID.randomUUID().toString();
            }

            store.saveString("IMEI", manager);
            try {
                manager = CryptoUtils.encrypt(manager, "ENCRYPT_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }

            IMEI = manager;
            return manager;
        }
        return "";
    }

    /**
     * Unlike getImei, the IMSI is neither saved nor encrypted. An empty result is not treated as
     * cached, so the next call tries every source again.
     */
    public String getImsi() {
        if (CCPayCollectionControl.collectionImeiAndImsiEnable()) {
            if (!TextUtils.isEmpty(imsi)) {
                return imsi;
            }
            TelephonyManager tm = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String str = "";
            try {
                str = tm.getSubscriberId();
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(str)) {
                str = store.getString("IMSI", "");
            }

            if (TextUtils.isEmpty(str)) {
                str = DeviceInfoHelper.getInstance().getImsi();
            }

            if (TextUtils.isEmpty(str)) {
                str = "";
            }

            imsi = str;
            return str;
        }
        return "";
    }
}
