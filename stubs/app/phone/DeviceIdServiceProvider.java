package app.phone;

/** Stand-in for the Samsung device id service (see VendorIdService): not present on this host. */
public final class DeviceIdServiceProvider extends VendorIdService {
    public final String serviceName;
    public final String descriptor;

    public DeviceIdServiceProvider(String packageName, String serviceName, String action, String descriptor) {
        super(packageName, action);
        this.serviceName = serviceName;
        this.descriptor = descriptor;
    }
}
