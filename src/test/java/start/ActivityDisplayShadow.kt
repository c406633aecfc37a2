package start

import android.view.Display
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDisplay

/**
 * On a device an activity's context has its display; Robolectric's has none, so here each context
 * answers the default one (robolectric.properties applies it to every test).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class ActivityDisplayShadow : ShadowContextImpl() {
    @Implementation
    protected fun getDisplay(): Display = ShadowDisplay.getDefaultDisplay()
}
