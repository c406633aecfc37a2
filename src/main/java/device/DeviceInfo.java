package device;

/**
 * The device's maker, upper-cased by its first reader (OaidRunnable) and kept for every later one.
 */
public final class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static String manufacturer;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }
}
