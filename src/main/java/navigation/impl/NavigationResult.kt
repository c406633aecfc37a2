/*
 * A Parcelable result code with an optional Bundle, so a result can be stored in a
 * `SavedStateHandle`.
 */
package navigation.impl

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class NavigationResult(
    val resultCode: Int,
    val data: Bundle?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order must match `createFromParcel`: the int first, then the bundle.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeBundle(data)
    }

    companion object CREATOR : Parcelable.Creator<NavigationResult> {
        override fun createFromParcel(parcel: Parcel): NavigationResult {
            return NavigationResult(
                resultCode = parcel.readInt(),
                data = parcel.readBundle(NavigationResult::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NavigationResult?> {
            return arrayOfNulls(size)
        }
    }
}
