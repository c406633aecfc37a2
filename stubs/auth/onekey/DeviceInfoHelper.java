package auth.onekey;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the one-key login vendor SDK's device helper: the carrier of the SIM, from its
 * operator code (MCC+MNC).
 */
public final class DeviceInfoHelper {
    private static volatile DeviceInfoHelper instance;

    public static DeviceInfoHelper getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoHelper.class) {
                if (instance == null) {
                    instance = new DeviceInfoHelper();
                }
            }
        }
        return instance;
    }

    /** CMCC, CUCC or CTCC for a mainland SIM; "" without a SIM or for any other operator. */
    public static String getDeviceInfo(Context context) {
        String operator = "";
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null && telephony.getSimOperator() != null) {
                operator = telephony.getSimOperator();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }
}
