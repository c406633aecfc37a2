/*
 * Another direct FragmentViolation subtype that passes its fragment and message through unchanged.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

class FragmentTagUsageViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment, message)
