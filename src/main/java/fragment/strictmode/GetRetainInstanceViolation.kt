/*
 * A concrete direct FragmentViolation subtype whose callers must supply a message, which may be
 * null.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

class GetRetainInstanceViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment, message)
