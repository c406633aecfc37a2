package app.phone;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in base of the vendor OAID services (the system id services of phone makers, reached by
 * package and bind action). None of them is on this host: isSupported checks that the vendor's
 * package is installed, which it is not, so no id is ever asked for and the caller stores none.
 */
public abstract class VendorIdService implements NetworkProbe {
    public final String packageName;
    public final String action;

    protected VendorIdService(String packageName, String action) {
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        if (action == null) {
            return isSupported(context);
        }
        return !context.getPackageManager().queryIntentServices(new Intent(action).setPackage(packageName), 0).isEmpty();
    }

    /** The vendor service would answer over its binder; without it there is no id. */
    @Override
    public String getCarrierName(Context context) {
        return null;
    }
}
