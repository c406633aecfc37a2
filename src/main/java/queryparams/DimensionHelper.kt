package queryparams

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.RequiresApi

/** Float dimension reads: the platform read from API 29, and a per-thread TypedValue below it. */
internal object DimensionHelper {
    @JvmField
    val typedValueCache = ThreadLocal<TypedValue>()

    @JvmField
    val api29 = Api29()

    class Api29 {
        @RequiresApi(29)
        fun getFloat(resources: Resources, id: Int): Float = resources.getFloat(id)
    }
}
