/*
 * A concrete FragmentUsageViolation subtype that forwards its fragment and message to the base.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

class SetUserVisibleHintViolation(fragment: Fragment, message: String?) : FragmentUsageViolation(fragment, message)
