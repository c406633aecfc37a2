package app.talkback

import app.talkback.deps.TalkbackDependencies
import com.ixtenix.engine.talkback.TalkbackBinding
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the engine's talkback binding (LegacyEngineBinding.getAudioManager()). */
class TalkbackFactory(private val dependenciesProvider: Provider<TalkbackDependencies>) : Factory<TalkbackBinding> {
    override fun get(): TalkbackBinding = TalkbackBindingImpl(dependenciesProvider.get())
}

/**
 * The talkback binding: whether the system screen reader (touch exploration) is on, read from the
 * activity's accessibility service at each call.
 */
class TalkbackBindingImpl(private val dependencies: TalkbackDependencies) : TalkbackBinding {
    val isTalkbackEnabled: Boolean
        get() = dependencies.accessibilityManager.isEnabled && dependencies.accessibilityManager.isTouchExplorationEnabled
}
