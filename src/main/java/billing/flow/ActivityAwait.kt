package billing.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

/** Suspends until [activity] is resumed; throws if it is destroyed first. */
suspend fun awaitResumed(activity: FragmentActivity) = activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) { }
