/*
 * Collects the device's wlan0 MAC address, IMEI and IMSI, keeps them in fields and shared
 * preferences, and persists them as StringCodec-encoded JSON files in a lionMarket directory on
 * external storage. init runs the sequence: readDeviceInfo loads the stored record,
 * refreshDeviceInfo queries fresh values and rewrites the file only when one differs, then
 * readDeviceId loads the stored id. getUniqueId returns a cached or stored id, or derives an MD5
 * id and saves it to prefs and the .device_id file. File reads and writes happen only when the
 * matching storage permissions are granted.
 */
package com.garnorio.ccpay.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garnorio.ccpay.config.CCPayCollectionControl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;


/**
 * 获取用户设备信息(ID、mac、IMEI)
 * 保存读出
 */
public class DeviceInfoHelper {

    /**
     * Created lazily; the second null check inside the lock stops two racing first callers from
     * both constructing an instance.
     */
    private static DeviceInfoHelper instance ;

    public static DeviceInfoHelper getInstance(){
        if(instance == null){
            synchronized (DeviceInfoHelper.class){
                if(instance == null){
                    instance = new DeviceInfoHelper();
                }
            }
        }
        return instance;
    }

    //获取"/sdcard/lionMarket"目录
    private String getStorageDir(Context context) {
        // Returns "" when external storage is not mounted, write permission is missing, or the
        // directory cannot be made; callers pass the result straight to new File as the parent.
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            dir = new File(Environment.getExternalStorageDirectory(), "lionMarket");
        }
        if (dir != null && (dir.exists() || dir.mkdirs())) {
            return dir.getPath();
        } else {
            return "";
        }
    }

    /**
     * 写入用户设备信息
     */
    private synchronized void writeDeviceInfo(Context context, String mac, String imei, String imsi) {
        // Serializes the three values as JSON, encodes them with StringCodec and overwrites
        // device_info as UTF-8 bytes. Failures are only printed, so the caller never learns of
        // them. It shares this instance's lock with writeDeviceId, so the two file writes never
        // run at once.
        long st = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mac", mac);
            jsonObject.put("imei", imei);
            jsonObject.put("imsi", imsi);
            String deviceInfoStr = jsonObject.toString();
            Logger.logVarargs("UserDeviceInfoHelper", "writeUserDeviceInfo", "deviceInfo:" + deviceInfoStr);
            File file = new File(getStorageDir(context), "device_info");//获取文件
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
            String str = StringCodec.encode(deviceInfoStr);
            byte[] bytes = str.getBytes("UTF-8");
            out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.logVarargs("UserDeviceInfoHelper", "writeUserDeviceInfo spend times:" + (System.currentTimeMillis() - st));
    }

    public static boolean hasPermission(Context context, String permission) {
        // Uses Context.checkSelfPermission, which exists from API 23.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    private synchronized void writeDeviceId(Context context) {
        // Writes at most once: it returns early when prefs holds no deviceId or when .device_id
        // already exists, so an existing file is never overwritten with a newer id. prefs must
        // already be set, by init or getUniqueId.
        try {
            if (hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
                String uniqueId = prefs.getString("deviceId", "");
                if (TextUtils.isEmpty(uniqueId)) return;
                File file = new File(getStorageDir(context), ".device_id");//获取文件
                if (file.exists()) return;
                file.createNewFile();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("deviceId", uniqueId);
                String deviceId = jsonObject.toString();
                Logger.logVarargs("UserDeviceInfoHelper", "writeUserDeviceID", "deviceId:" + deviceId);
                try (FileOutputStream out = new FileOutputStream(file)) {
                String str = StringCodec.encode(deviceId);
                byte[] bytes = str.getBytes("UTF-8");
                out.write(bytes);
                } catch (Exception e) {
                    // A failed write removes the partly written file and rethrows to the outer
                    // catch. The next call can then retry instead of finding an existing but
                    // broken file.
                    file.delete();
                    throw e;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * These hold the last known values. readDeviceInfo fills them from device_info, and
     * refreshDeviceInfo replaces them when fresh readings differ.
     */
    private String mac;
    private String imei;
    private String imsi;
    private String deviceId;
    /**
     * Created in init, or lazily by readDeviceId or getUniqueId. refreshDeviceInfo and
     * writeDeviceId use it directly.
     */
    public PreferenceHelper prefs;

    public String getMac() {
        return mac;
    }
    /**
     * Order matters. readDeviceInfo first loads the fields from device_info, so
     * refreshDeviceInfo compares fresh values against the stored ones. readDeviceId then
     * loads the stored id.
     */
    public void init(Context context) {
        // prefs comes first because refreshDeviceInfo saves readings into it and writeDeviceId
        // reads the stored deviceId from it.
        prefs = new PreferenceHelper(context);
        long st = System.currentTimeMillis();
        readDeviceInfo(context);
        refreshDeviceInfo(context);
        readDeviceId(context);
        Logger.logVarargs("UserDeviceInfoHelper", "init spend times:" + (System.currentTimeMillis() - st));
    }


    public void refreshDeviceInfo(Context context) {
        long st = System.currentTimeMillis();
        String mac_real = "";
        try {
            if (CCPayCollectionControl.collectionMacEnable()) {
                // Only the interface named wlan0 counts. Each byte becomes two uppercase hex
                // digits plus a colon, and the trailing colon is dropped, so bytes 0x0A,0x1B give
                // "0A:1B". A null hardware address leaves mac_real empty, and any exception is
                // swallowed.
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : interfaces) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            mac_real = "";
                            continue;
                        }
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            res1.append(String.format("%02X:", b));
                        }
                        if (res1.length() > 0) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        mac_real = res1.toString();
                    }
                }
            }
        } catch (Exception e) {

        }
        // Only a non-empty reading overwrites MAC_REAL, so a failed read keeps the previously
        // saved preference. The IMEI_REAL and IMSI keys below follow the same rule.
        if (!TextUtils.isEmpty(mac_real)) {
            prefs.saveString("MAC_REAL", mac_real);
        }
        String _imei = "";
        String _imsi = "";
        if (CCPayCollectionControl.collectionImeiAndImsiEnable() && hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Falls back to the SIM serial number when getDeviceId gives nothing, so IMEI_REAL
                // and the imei field may hold that serial instead.
                _imei = tm.getDeviceId();
                if(TextUtils.isEmpty(_imei)){
                    _imei = tm.getSimSerialNumber();
                }
            } catch (Exception e) {
            }
            if(!TextUtils.isEmpty(_imei)){
                prefs.saveString("IMEI_REAL", _imei);
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            try {
                _imsi = tm.getSubscriberId();
            } catch (Exception e) {
            }
            if(!TextUtils.isEmpty(_imsi)){
                prefs.saveString("IMSI", _imsi);
            }
        }
        if (hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            // A fresh value counts as a change only when it is non-empty and differs from the
            // stored field. Otherwise the stored value is kept, so a missing reading never blanks
            // the file. Example: stored mac "A" with fresh mac "", and stored imei "Y" with fresh
            // imei "X", give isChange true, and the file is rewritten with mac "A" and imei "X".
            boolean isChange = false;
            if (!TextUtils.isEmpty(mac_real) && !mac_real.equals(this.mac)) {
                isChange = true;
            } else {
                mac_real = this.mac;
            }
            if (!TextUtils.isEmpty(_imei) && !_imei.equals(this.imei)) {
                isChange = true;
            } else {
                _imei = this.imei;
            }
            if (!TextUtils.isEmpty(_imsi) && !_imsi.equals(this.imsi)) {
                isChange = true;
            } else {
                _imsi = this.imsi;
            }

            if (isChange) {
                this.mac = mac_real;
                this.imei = _imei;
                this.imsi = _imsi;
                Logger.logVarargs("UserDeviceInfoHelper", "getAndSaveDeviceInfo", "mac:" + this.mac, "imei:" + imei, "imsi:" + imsi);
                writeDeviceInfo(context, this.mac, this.imei, this.imsi);
            }
            // Runs on every refresh that has storage permission, changed or not; it does nothing
            // once .device_id exists.
            writeDeviceId(context);
        }
        Logger.logVarargs("UserDeviceInfoHelper", "getAndSaveDeviceInfo spend times:" + (System.currentTimeMillis() - st));
    }


    /**
     * 读取用户设备信息
     */
    public void readDeviceInfo(Context context) {
        long st = System.currentTimeMillis();
        Logger.logVarargs("UserDeviceInfoHelper", "readUserDeviceInfo 1111");
        // Needs only read permission. Reads the whole file in 1024-byte chunks, decodes it with
        // StringCodec and parses the JSON, where optString yields "" for missing keys.
        if (hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            Logger.logVarargs("UserDeviceInfoHelper", "readUserDeviceInfo 2222");
            try {
                File file = new File(getStorageDir(context), "device_info");//获取文件
                if (file.exists()) {
                    byte[] buff = new byte[1024];
                    try (FileInputStream fio = new FileInputStream(file)) {

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    while (true) {
                        int read = fio.read(buff);
                        if (read <= 0) {
                            break;
                        }
                        bos.write(buff, 0, read);
                    }
                    String deviceInfo = bos.toString("UTF-8");
                    String decode = StringCodec.decode(deviceInfo);
                    Logger.logVarargs("UserDeviceInfoHelper", "readUserDeviceInfo", "deviceInfo:" + decode);
                    JSONObject jsonObject = new JSONObject(decode);
                    mac = jsonObject.optString("mac");
                    imei = jsonObject.optString("imei");
                    imsi = jsonObject.optString("imsi");
                    Logger.logVarargs("UserDeviceInfoHelper", "readUserDeviceInfo", "mac:" + mac, "imei:" + imei, "imsi:" + imsi);
                    bos.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Turns null into "" so refreshDeviceInfo's comparisons and the getters see blanks.
            // Without read permission this is skipped and the fields stay as they were.
            if (TextUtils.isEmpty(mac)) mac = "";
            if (TextUtils.isEmpty(imei)) imei = "";
            if (TextUtils.isEmpty(imsi)) imsi = "";
        }
        Logger.logVarargs("UserDeviceInfoHelper", "readUserDeviceInfo spend times:" + (System.currentTimeMillis() - st));
    }

    public String getImei() {
        return this.imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 读取用户唯一id
     */
    public String readDeviceId(Context context) {
        // Returns the stored id and mirrors it into prefs under deviceId, which is where
        // getUniqueId looks. Returns "" when permission is missing, the file is absent or reading
        // fails.
        if (hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            try {
                File file = new File(getStorageDir(context), ".device_id");//获取文件
                if (file.exists()) {
                    byte[] buff = new byte[1024];
                    try (FileInputStream fio = new FileInputStream(file)) {

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    while (true) {
                        int read = fio.read(buff);
                        if (read <= 0) {
                            break;
                        }
                        bos.write(buff, 0, read);
                    }
                    String deviceInfo1 = bos.toString("UTF-8");
                    String decode = StringCodec.decode(deviceInfo1);
                    Logger.logVarargs("UserDeviceInfoHelper", "readUserDeviceID", "deviceInfo:" + decode);
                    JSONObject jsonObject = new JSONObject(decode);
                    this.deviceId = jsonObject.optString("deviceId");
                    // Needed because this public method can run before init has created prefs.
                    if(prefs == null){
                        prefs = new PreferenceHelper(context);
                    }
                    prefs.saveString("deviceId", deviceId);
                    Logger.logVarargs("UserDeviceInfoHelper", "readUserDeviceID", "deviceId:" + deviceId);
                    bos.close();
                    return this.deviceId;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * Lookup order is the cached field, then prefs, and only then a new id: the MD5 of id, imei
     * and mac concatenated. Example: id "abc", imei "123", mac "M" hashes "abc123M". When imei is
     * sixteen zeros and id is eight zeros, a random UUID replaces imei, so those devices get
     * differing ids.
     */
    public String getUniqueId(Context context, String id, String imei, String mac){

        if(!TextUtils.isEmpty(deviceId)){
            return deviceId;
        }

        if(prefs == null){
            prefs = new PreferenceHelper(context);
        }

        deviceId = prefs.getString("deviceId", "");
        if(!TextUtils.isEmpty(deviceId)){
            return deviceId;
        }

        StringBuilder builder = new StringBuilder().append(id);
        if("0000000000000000".equals(imei) && "00000000".equals(id)){
            builder.append(UUID.randomUUID());
        }else{
            builder.append(imei);
        }
        builder.append(mac);

        deviceId = Md5Utils.getStringMd5(builder.toString());
        // Saved to prefs before writeDeviceId, because that method reads the id back from prefs
        // and returns early if it is empty.
        prefs.saveString("deviceId", deviceId);
        writeDeviceId(context);
        Logger.logVarargs("UserDeviceInfoHelper", "getUniqueId",
                new StringBuilder("andriod id: ").append(id).append(" imei: ").append(imei).append(" mac: ").append(mac).append(" all: ")
                        .append(builder.toString()).append(" md5: ").append(deviceId).toString());
        return deviceId;
    }


    /**
     * Returns true only when every listed permission is granted; an empty array yields true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
