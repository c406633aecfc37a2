/*
 * Holds shared bitmap and request defaults.
 */
package app.graphics

import android.graphics.Bitmap
import android.os.Build
import app.request.RequestConfig

object BitmapDefaults {

  /**
   * Uses HARDWARE on API 26 and later, and ARGB_8888 before that.
   */
  val bitmapConfig =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      Bitmap.Config.HARDWARE
    else
      Bitmap.Config.ARGB_8888
  public val defaultOptions: RequestConfig = RequestConfig.Builder().build()
}
