package app.phone;

/** Stand-in for the Huawei/Honor open device id service (see VendorIdService): not present on this host. */
public final class HuaweiServiceProvider extends VendorIdService {
    public final String serviceName;
    public final String descriptor;

    public HuaweiServiceProvider(String packageName, String serviceName, String action, String descriptor) {
        super(packageName, action);
        this.serviceName = serviceName;
        this.descriptor = descriptor;
    }
}
