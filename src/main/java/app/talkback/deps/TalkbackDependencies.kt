package app.talkback.deps

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity
import dagger.internal.Factory
import dagger.internal.Provider

/** What the talkback binding needs from the activity: its accessibility service. */
class TalkbackDependencies(activity: FragmentActivity) {
    val accessibilityManager: AccessibilityManager =
        activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}

/** Builds the talkback dependencies on the graph's activity. */
class TalkbackDependenciesFactory(private val activityProvider: Provider<*>) : Factory<TalkbackDependencies> {
    override fun get(): TalkbackDependencies = TalkbackDependencies(activityProvider.get() as FragmentActivity)
}
