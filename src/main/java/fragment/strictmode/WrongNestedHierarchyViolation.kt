package fragment.strictmode

import androidx.fragment.app.Fragment

/**
 * A concrete TargetFragmentUsageViolation subtype whose message must be passed explicitly, though
 * it may be null.
 */
class WrongNestedHierarchyViolation(fragment: Fragment, message: String?) : TargetFragmentUsageViolation(fragment, message)
