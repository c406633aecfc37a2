package billing.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Holds the activity billing shows its progress dialog and the store's pages on, without keeping
 * it alive; the reference is cleared when the activity is destroyed.
 */
class ActivityHolder(activity: FragmentActivity) {
    val reference: WeakReference<FragmentActivity> = WeakReference(activity)

    val observer: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            reference.clear()
        }
    }

    init {
        activity.lifecycle.addObserver(observer)
    }
}
