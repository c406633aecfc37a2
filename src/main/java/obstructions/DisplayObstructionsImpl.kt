/*
 * Computes a safe area, the inset on each screen edge, from the obstruction areas an
 * ObstructionsProvider returns for the activity's current orientation, and publishes it with those
 * areas through two StateFlows. Recomputation is triggered by onAttachedToWindow, by window insets
 * changes while started, by config ads changes once a retrieval has begun, and below Android P by
 * DisplayManager events while obstructions exist. Each recomputation runs as a coroutine on the
 * given dispatcher, serialized by a mutex, and updates the flows only when the area list differs.
 * attach must run for the insets listener and config observer to be registered.
 */
package obstructions

import adconfig.DisplayChange
import adconfig.DisplayInfo
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import androidx.lifecycle.whenStarted
import com.ixtenix.felis.core.config.Config
import coreutil.DisplayUtils
import extensions.currentOrientation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import providers.AndroidApiObstructions
import ui.obstructions.BottomSafeAreaFunction
import ui.obstructions.CutoutInsets
import ui.obstructions.displayListenerFlowBlock
import ui.obstructions.LeftSafeAreaFunction
import ui.obstructions.RightSafeAreaFunction
import ui.obstructions.TopSafeAreaFunction
import ui.obstructions.cutoutInsets
import ui.obstructions.firstSafeArea
import orientation.Orientation
import java.util.concurrent.atomic.AtomicBoolean

class DisplayObstructionsImpl(
    private val activity: ComponentActivity,
    private val lifecycleOwner: LifecycleCoroutineScope,
    private val scope: CoroutineDispatcher,
    private val androidApiObstructionsProvider: AndroidApiObstructions,
    private val obstructionsProvider: ObstructionsProvider,
    private val config: Config
) : DisplayObstructions, View.OnApplyWindowInsetsListener, Observer<DisplayChange?> {

    /**
     * Set on the first retrieval and not reset by this class; until then onChanged ignores config
     * changes.
     */
    private val retrieving = AtomicBoolean(false)
    /**
     * Last cutout insets and orientation seen while started, so repeated identical insets passes
     * skip recomputation.
     */
    private var lastInsets: CutoutInsets? = null
    private var lastOrientation: Orientation? = null
    /**
     * Last config display info, compared in onChanged so an unchanged value triggers no retrieval.
     */
    private var displayInfo: DisplayInfo? = null
    /**
     * Serializes retrievals so two coroutines cannot interleave the compare and update of the
     * flows.
     */
    private val mutex = Mutex()

    private val _safeArea = MutableStateFlow(DisplayObstructions.SafeArea(0, 0, 0, 0))
    override val safeArea = _safeArea.asStateFlow()

    /**
     * Starts with an empty list, so a provider returning null or nothing on the first retrieval
     * leaves both flows at their zero values.
     */
    private val _detailedObstructions = MutableStateFlow(
        DisplayObstructions.DetailedObstructions(
            this._safeArea.value,
            emptyList()
        )
    )
    override val detailedObstructions =
        _detailedObstructions.asStateFlow()

    /**
     * Only on API 28 and above: removes the title and lets the layout extend into short-edge
     * cutouts; must run before the content view is set.
     */
    override fun configureWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            logger.let {
                activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
                activity.window.attributes = activity.window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
    }

    override fun attach(rootView: View) {
        // The activity is the lifecycle owner for this observation, and this class receives the
        // values in onChanged.
        config.observe { getAds() }
            .observe(activity, this)
        rootView.setOnApplyWindowInsetsListener(this)
    }

    /**
     * Edge values come from firstSafeArea with one function per edge, measured against the real
     * display size; a null provider result counts as no obstructions.
     */
    private fun retrieveDisplayObstructions() {
        lifecycleOwner.launch(scope) {
            mutex.withLock {
                retrieving.set(true)
                val orientation = activity.currentOrientation()
                val obstructionAreas = obstructionsProvider.retrieve(activity, orientation) ?: emptyList()
                if (_detailedObstructions.value.obstructionAreas != obstructionAreas) {
                    val displaySize = with(DisplayUtils) { activity.getDisplayOf().getRealSize() }
                    val newSafeArea = DisplayObstructions.SafeArea(
                        top = obstructionAreas.firstSafeArea(displaySize, orientation, TopSafeAreaFunction),
                        bottom = obstructionAreas.firstSafeArea(
                            displaySize,
                            orientation,
                            BottomSafeAreaFunction
                        ),
                        left = obstructionAreas.firstSafeArea(displaySize, orientation, LeftSafeAreaFunction),
                        right = obstructionAreas.firstSafeArea(displaySize, orientation, RightSafeAreaFunction),
                    )
                    DisplayObstructions.DetailedObstructions(
                        safeArea = newSafeArea,
                        obstructionAreas = obstructionAreas
                    ).let { detailedObstructions ->
                        _safeArea.update { newSafeArea }
                        _detailedObstructions.update { detailedObstructions }
                    }
                }
                // Runs even when the list is unchanged, so the listener always follows the current
                // obstruction list.
                registerDisplayListener()
            }
        }
    }

    private var displayListenerJob: Job? = null

    // Below Android P display changes are observed through DisplayManager while obstructions exist
    private fun registerDisplayListener() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // No obstructions left: stop listening to display changes.
            if (_detailedObstructions.value.obstructionAreas.isEmpty()) {
                displayListenerJob?.let {
                    it.cancel()
                    displayListenerJob = null
                }
            } else {
                // At most one listener job exists; retrievals it triggers call back here and find
                // it already set.
                if (displayListenerJob == null) {
                    displayListenerJob = lifecycleOwner.launch {
                        // whenStarted suspends the block while the activity is below STARTED, so
                        // display events are only handled while visible.
                        activity.lifecycle.whenStarted {
                            val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                            callbackFlow { displayListenerFlowBlock(displayManager) }
                                .collect {
                                    // Each display event starts a new retrieval, which recomputes
                                    // areas for the possibly rotated display.
                                    retrieveDisplayObstructions()
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the insets for the Android API provider, then retrieves only when started and the
     * cutout or orientation differs from the last one; insets arriving before STARTED are not
     * recorded in lastInsets, so the first pass after starting still retrieves. Insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        androidApiObstructionsProvider.windowInsets = insets
        val cutoutInsets = insets.cutoutInsets()
        val orientation = activity.currentOrientation()
        if (activity.lifecycle.currentState >= Lifecycle.State.STARTED) {
            //optimize insets
            if (lastInsets != cutoutInsets || lastOrientation != orientation) {
                lastInsets = cutoutInsets
                lastOrientation = orientation
                retrieveDisplayObstructions()
            }
        }
        return insets
    }

    /** The config's ads section, which the obstructions follow. */
    private suspend fun getAds(): DisplayChange? = DisplayChange(config.getAds()?.let { DisplayInfo(it) })

    /**
     * Unconditional first retrieval; it also sets retrieving, which enables onChanged.
     */
    override fun onAttachedToWindow() {
        retrieveDisplayObstructions()
    }

    /**
     * A null value yields null info; for example, the first non-null info after retrieval has
     * begun differs from the initial null displayInfo and triggers a retrieval.
     */
    override fun onChanged(value: DisplayChange?) {
        if (retrieving.get()) {
            value?.info
                .let { success ->
                    if (success != displayInfo) {
                        displayInfo = success
                        // need to update safe areas
                        retrieveDisplayObstructions()
                    }
                }
        }
    }

}
