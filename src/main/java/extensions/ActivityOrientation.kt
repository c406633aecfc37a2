package extensions

import android.app.Activity
import coreutil.DisplayUtils.Companion.getDisplayOf
import orientation.Orientation

/** The orientation the activity's display has now. */
fun Activity.currentOrientation(): Orientation = Orientation.fromRotation(getDisplayOf().rotation)
