package fragment.strictmode

import androidx.fragment.app.Fragment

/**
 * An abstract FragmentViolation layer that WrongFragmentContainerViolation and
 * WrongNestedHierarchyViolation extend.
 */
abstract class TargetFragmentUsageViolation(
    fragment: Fragment,
    message: String? = null,
) : FragmentViolation(fragment, message)
