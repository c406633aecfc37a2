package coreutil

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

internal class LifecycleAwaitUtils {

    companion object {

        /**
         * Suspends until the lifecycle has reached at least the RESUMED state
         */
        suspend fun FragmentActivity.awaitResumed() = lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) { }

        /**
         * Returns at once if already resumed, otherwise suspends. Throws if the lifecycle is
         * destroyed first.
         */
        suspend fun Lifecycle.awaitResumedWithContext() = withStateAtLeast(Lifecycle.State.RESUMED) { }
    }
}
