/*
 * Carries the four integer resource ids a permission dialog needs and converts them to and from a
 * Bundle, using the same four string keys in both directions. toBundle writes every field.
 * fromBundle requires every key and fails with IllegalArgumentException at the first one missing.
 */
package app.permissions

import android.os.Bundle
import androidx.navigation.NavArgs

data class PermissionDialogFragmentArgs(
    val textId: Int,
    val iconDrawableId: Int,
    val positiveButtonId: Int,
    val cancelButtonId: Int
) : NavArgs {
    /**
     * Key names must match the ones fromBundle reads, or a round trip throws.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("textId", this.textId)
        result.putInt("iconDrawableId", this.iconDrawableId)
        result.putInt("positiveButtonId", this.positiveButtonId)
        result.putInt("cancelButtonId", this.cancelButtonId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionDialogFragmentArgs {
            // Sets the loader the bundle uses if it has to unparcel its contents before the reads
            // below.
            bundle.setClassLoader(PermissionDialogFragmentArgs::class.java.classLoader)
            val textId: Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // be indistinguishable from a real id of 0.
            if (bundle.containsKey("textId")) {
                textId = bundle.getInt("textId")
            } else {
                throw IllegalArgumentException("Required argument \"textId\" is missing and does not have an android:defaultValue")
            }
            val iconDrawableId: Int
            if (bundle.containsKey("iconDrawableId")) {
                iconDrawableId = bundle.getInt("iconDrawableId")
            } else {
                throw IllegalArgumentException("Required argument \"iconDrawableId\" is missing and does not have an android:defaultValue")
            }
            val positiveButtonId: Int
            if (bundle.containsKey("positiveButtonId")) {
                positiveButtonId = bundle.getInt("positiveButtonId")
            } else {
                throw IllegalArgumentException("Required argument \"positiveButtonId\" is missing and does not have an android:defaultValue")
            }
            val cancelButtonId: Int
            if (bundle.containsKey("cancelButtonId")) {
                cancelButtonId = bundle.getInt("cancelButtonId")
            } else {
                throw IllegalArgumentException("Required argument \"cancelButtonId\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in field order, so a bundle missing both textId and cancelButtonId
            // fails with the textId message.
            return PermissionDialogFragmentArgs(textId, iconDrawableId, positiveButtonId, cancelButtonId)
        }
    }
}
