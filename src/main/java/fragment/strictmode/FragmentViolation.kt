/*
 * The root RuntimeException of this hierarchy, exposing the fragment each violation concerns.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

abstract class FragmentViolation(
    val fragment: Fragment,
    message: String? = null,
) : RuntimeException(message)
