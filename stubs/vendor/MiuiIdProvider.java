package vendor;

import android.content.Context;

import app.phone.NetworkProbe;

/**
 * Stand-in for the Xiaomi/Redmi/Black Shark id provider, which is reached by reflection on the
 * system class com.android.id.impl.IdProviderImpl: that class is not on this host, so the
 * provider is unsupported and gives no id. idSupplier would hold the system provider instance.
 */
public final class MiuiIdProvider implements NetworkProbe {
    public Object idSupplier;

    @Override
    public boolean isSupported(Context context) {
        try {
            Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        return isSupported(context);
    }

    @Override
    public String getCarrierName(Context context) {
        if (idSupplier == null) {
            return null;
        }
        try {
            Object id = idSupplier.getClass().getMethod("getOAID", Context.class).invoke(idSupplier, context);
            return id != null ? id.toString() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
