package app.platform

import app.platform.base.ApiLevelBase

public class ApiLevel : ApiLevelBase() {
    public object SdkIntHolder {
        // Android SDK level read by reflection; null when unavailable or not positive
        @JvmField
        public val sdkInt: Int? = try {
            // "as? Int" yields null instead of throwing when the value is not an Int.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
