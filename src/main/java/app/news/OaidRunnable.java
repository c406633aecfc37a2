/*
 * Kind 0 re-enables player taps on a promo holder. Any other kind treats the target as a Context
 * and, when the feature flag is on, fetches a device identifier through a provider chosen by
 * manufacturer and caches it in preferences. The provider is picked once and kept in the static
 * SdkHolder.instance, which later runs reuse. The stored value "-1" means no id is cached, so a
 * query runs only while the preference holds "-1", and a failed query writes "-1" again so a later
 * run retries.
 */
package app.news;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import app.phone.ContentIdProvider;
import app.phone.DeviceIdServiceProvider;
import app.phone.HuaweiServiceProvider;
import app.phone.OpenIdServiceProvider;
import app.phone.SdkHolder;
import app.phone.NetworkProbe;

import core.FeatureFlags;

import device.DeviceInfo;

import sdk.util.PrefsUtils;

import vendor.MiuiIdProvider;

public final class OaidRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public OaidRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                String id = null;
                boolean supported = false;
                // Built only on the first run; later runs reuse the same holder and provider.
                if (SdkHolder.instance == null) {
                    SdkHolder holder = new SdkHolder();
                    DeviceInfo.getInstance();
                    if (DeviceInfo.manufacturer == null) {
                        // The manufacturer is cached in DeviceInfo and upper-cased with
                        // Locale.ROOT, so the device's locale cannot change the comparison.
                        DeviceInfo.manufacturer = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
                    }
                    String manufacturer = DeviceInfo.manufacturer;
                    // Each known manufacturer string sets a vendorType index; the strings are
                    // distinct, so at most one assignment runs, and an unknown manufacturer leaves
                    // vendorType as it was.
                    if (manufacturer.equals("SAMSUNG")) {
                        SdkHolder.vendorType = 10;
                    }
                    if (manufacturer.equals("XIAOMI")) {
                        SdkHolder.vendorType = 5;
                    }
                    if (manufacturer.equals("BLACKSHARK")) {
                        SdkHolder.vendorType = 4;
                    }
                    if (manufacturer.equals("IQOO")) {
                        SdkHolder.vendorType = 1;
                    }
                    if (manufacturer.equals("OPPO")) {
                        SdkHolder.vendorType = 0;
                    }
                    if (manufacturer.equals("VIVO")) {
                        SdkHolder.vendorType = 2;
                    }
                    if (manufacturer.equals("HONOR")) {
                        SdkHolder.vendorType = 6;
                    }
                    if (manufacturer.equals("MEIZU")) {
                        SdkHolder.vendorType = 9;
                    }
                    if (manufacturer.equals("REDMI")) {
                        SdkHolder.vendorType = 3;
                    }
                    if (manufacturer.equals("HUA_WEI")) {
                        SdkHolder.vendorType = 7;
                    }
                    if (manufacturer.equals("HUAWEI")) {
                        SdkHolder.vendorType = 8;
                    }
                    NetworkProbe provider;
                    // The index selects the provider class and the package, service or content
                    // names it is built with; values outside 0 to 10 leave provider null, and then
                    // nothing is fetched.
                    switch (SdkHolder.vendorType) {
                        case 0:
                            provider = new OpenIdServiceProvider("com.heytap.openid", "com.heytap.openid.IdentifyService",
                                    "action.com.heytap.openid.OPEN_ID_SERVICE", "com.heytap.openid.IOpenID");
                            break;
                        case 1:
                        case 2:
                            provider = new ContentIdProvider("com.vivo.vms.IdProvider", "IdentifierId/OAID");
                            break;
                        case 3:
                        case 4:
                        case 5: {
                            MiuiIdProvider miuiProvider = new MiuiIdProvider();
                            provider = miuiProvider;
                            miuiProvider.idSupplier = null;
                            break;
                        }
                        case 6:
                        case 7:
                        case 8:
                            provider = new HuaweiServiceProvider("com.huawei.hwid", null, "com.uodis.opendevice.OPENIDS_SERVICE",
                                    "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            break;
                        case 9:
                            provider = new ContentIdProvider("com.meizu.flyme.openidsdk", "");
                            break;
                        case 10:
                            provider = new DeviceIdServiceProvider("com.samsung.android.deviceidservice",
                                    "com.samsung.android.deviceidservice.DeviceIdService", null,
                                    "com.samsung.android.deviceidservice.IDeviceIdService");
                            break;
                        default:
                            provider = null;
                            break;
                    }
                    holder.provider = provider;
                    // initialized starts false and becomes true only after the provider reports
                    // itself available.
                    holder.initialized = false;
                    SdkHolder.instance = holder;
                }
                SdkHolder sdkHolder = SdkHolder.instance;
                Context context = (Context) target;
                try {
                    // The default of "-1" makes a missing preference look the same as a failed
                    // earlier fetch.
                    String oaid = PrefsUtils.getString2(context, "cl_jm_a1", "-1");
                    if (FeatureFlags.oaidEnabled) {
                        if ("-1".equals(oaid)) {
                            NetworkProbe provider = sdkHolder.provider;
                            if (provider != null && context != null) {
                                // The application context is stored instead of the given one, and
                                // only when a provider exists.
                                sdkHolder.appContext = context.getApplicationContext();
                            }
                            try {
                                Context appContext = sdkHolder.appContext;
                                if (appContext != null && provider != null) {
                                    // A failure in isSupported is swallowed and leaves supported
                                    // false.
                                    supported = provider.isSupported(appContext);
                                }
                            } catch (Throwable throwable) {

                            }
                            if (supported) {
                                // Reached only after isSupported returned true, so provider and
                                // appContext are non-null here.
                                sdkHolder.initialized = provider.isAvailable(sdkHolder.appContext);
                            }
                            boolean initialized = sdkHolder.initialized;
                            if (initialized) {
                                try {
                                    Context appContext = sdkHolder.appContext;
                                    if (appContext != null && provider != null && initialized) {
                                        // The result of getCarrierName is used as the id; a
                                        // failure is swallowed and leaves id null.
                                        id = provider.getCarrierName(appContext);
                                    }
                                } catch (Throwable throwable2) {

                                }
                            }
                            // A blank id or the all-zero value stores "-1", the same as no id; any
                            // other value is cached, so later runs skip the query.
                            if (!SdkHolder.isBlank(id) && !"00000000-0000-0000-0000-000000000000".equals(id)) {
                                PrefsUtils.putString2(context, "cl_jm_a1", id);
                            } else {
                                PrefsUtils.putString2(context, "cl_jm_a1", "-1");
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Failures outside the inner guards, such as reading or writing the
                    // preference, are only printed.
                    th.printStackTrace();
                }
            }
            break;
            // Kind 0 only sets playerTapEnabled on the holder and does no id work.
            case 0: {
                ((NewsPromoViewHolder) target).playerTapEnabled = true;
            }
            break;
        }

    }
}
