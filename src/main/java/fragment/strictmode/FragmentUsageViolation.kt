/*
 * An abstract middle layer under FragmentViolation, whose message defaults to null.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

abstract class FragmentUsageViolation(
    fragment: Fragment,
    message: String? = null,
) : FragmentViolation(fragment, message)
