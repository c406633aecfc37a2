package app.phone;

/** Stand-in for the OPPO/HeyTap open id service (see VendorIdService): not present on this host. */
public final class OpenIdServiceProvider extends VendorIdService {
    public final String serviceName;
    public final String descriptor;

    public OpenIdServiceProvider(String packageName, String serviceName, String action, String descriptor) {
        super(packageName, action);
        this.serviceName = serviceName;
        this.descriptor = descriptor;
    }
}
