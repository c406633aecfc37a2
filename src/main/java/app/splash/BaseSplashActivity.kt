/*
 * Shows a splash screen that plays an optional Lottie animation with optional sound, then starts
 * the subclass's main intent and finishes. onCreate either exits early, for a new-document launch
 * or when the activity is not the task root, or sets up the view, audio preparation, the system
 * splash exit listener, the service host and preloading. Each onStart launches startAnimation,
 * which waits up to one second for the audio before playing. The animator listener starts the
 * sound and opens the main screen when the animation ends. isResumed and openMainPending hold back
 * the switch until the activity is resumed.
 */
package app.splash

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.crashlog.CrashReporter
import com.airbnb.lottie.LottieAnimationView
import com.ixtenix.talkingtomfriendsworld.cc.R
import coreutil.AppStoreGroup
import core.CoreComponent as AppComponent
import dialogs.ContentViewHolder
import dialogs.ContentViewUtils
import events.SplashSkippedEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import service.ServiceFactory
import service.ServiceHost

@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity : androidx.appcompat.app.AppCompatActivity() {

    // The engine changes the orientation through the super implementation
    private val serviceHost =
        ServiceHost(
            ServiceFactory.create(this) { orientation: Int -> super.setRequestedOrientation(orientation) },
            this,
            lifecycleScope,
        )

    private val preloader = SplashPreloader()

    /**
     * Set only when the audio resource exists, and cleared when preparation finishes, so later
     * awaits skip it.
     */
    private var audioJob: Deferred<Unit>? = null
    private var audioResId: Int = 0
    private var mediaPlayer: MediaPlayer? = null

    private var animationJob: Job? = null
    /**
     * Set when the main screen is requested while paused; onResume clears it and retries.
     */
    private var openMainPending: Boolean = false
    private var isResumed: Boolean = false

    private lateinit var animationView: LottieAnimationView
    private var animationResId: Int = 0
    /**
     * The first start plays the animation; any later start, such as after onStop, opens the main
     * screen directly.
     */
    private var animationStartCount: Int = 0

    abstract fun createMainIntent(): Intent

    /**
     * When not resumed, only the pending flag is set, so startActivity and finish never run while
     * the activity is in the background.
     */
    private fun openMainActivity() {
        if (!isResumed) {
            // Opened again once the activity is resumed
            openMainPending = true
            return
        }

        startActivity(createMainIntent())

        finish()

        // Below API 34 the deprecated transition override removes the switch animation; newer
        // levels keep the default.
        if (SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * MediaPlayer.create returns null when the resource can't be played, which leaves mediaPlayer
     * null so the listener's start and stop calls do nothing.
     */
    private suspend fun prepareAudioPlayer() {
        withContext(AppComponent.get().getDispatcher()) {
            mediaPlayer = MediaPlayer.create(this@BaseSplashActivity, audioResId)?.also { it.isLooping = false }
            // If the job was cancelled during creation, the new player is released at once.
            if (!isActive) {
                releaseAudioPlayer()
            }
        }
    }

    /**
     * Release runs in GlobalScope on the app dispatcher so it is not cancelled together with the
     * activity's lifecycleScope.
     */
    private fun releaseAudioPlayer() {
        mediaPlayer?.let {
            @OptIn(DelicateCoroutinesApi::class)
            GlobalScope.launch(AppComponent.get().getDispatcher()) {
                it.release()
                mediaPlayer = null
            }
        }
    }

    @UiThread
    private suspend fun startAnimation() = withContext(Dispatchers.Main) {
        // Guard for repeated onStart calls.
        if (animationStartCount != 0) {
            openMainActivity()
            return@withContext
        }
        // getIdentifier returns 0 for a missing raw resource, which leads to the 2000 ms wait
        // instead of an animation.
        animationStartCount++

        if (animationResId <= 0) {
            // No animation: wait 2 seconds before opening the main screen
            delay(2000)
            openMainActivity()
            return@withContext
        }

        animationView.setAnimation(animationResId)

        // The listener is attached before playback so onAnimationStart can start the sound on the
        // first frame.
        animationView.addAnimatorListener(animatorListener)

        // Give the audio player up to 1 second to get ready
        withTimeoutOrNull(1000) {
            audioJob?.await()
        }

        // Plays even if the audio is not ready after 1000 ms; in that case mediaPlayer is still
        // null at animation start and this run stays silent.
        animationView.playAnimation()

    }

    @UiThread
    private fun stopAnimation() {
        // Cancelling the job also stops a pending 2000 ms delay or audio await.
        animationJob?.cancel()
        animationJob = null
        // cancelAnimation is only called when an animation was set, since setAnimation is skipped
        // otherwise.
        if (animationResId > 0) animationView.cancelAnimation()
    }

    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val analytics = Analytics.get()

        // Bit test: any intent carrying FLAG_ACTIVITY_NEW_DOCUMENT is redirected to the normal
        // launch intent.
        if (intent.flags and Intent.FLAG_ACTIVITY_NEW_DOCUMENT != 0) {
            // Relaunch the app's launch intent instead of running as a separate document
            finishAndRemoveTask()
            val appIntent =
                packageManager.getLaunchIntentForPackage(packageName)!!.also {
                    it.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    )
                }
            startActivity(appIntent)

            if (SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, 0)
            }

            analytics.logEvent(SplashSkippedEvent("NEW_DOCUMENT", null))
        } else if (isTaskRoot.not()) {
            // The app already runs in this task
            finish()

            // Class names of the first app task's base and top activities, or both null when there
            // is no task or task info.
            val (fromActivityId, toActivityId) =
                (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks
                    .firstOrNull()
                    ?.taskInfo
                    ?.let { taskInfo ->
                        (taskInfo.baseActivity?.className) to (taskInfo.topActivity?.className)
                    } ?: (null to null)

            analytics.logEvent(SplashSkippedEvent(fromActivityId, toActivityId))
        } else {
            setContentView(R.layout.activity_splash)

            animationView = findViewById(R.id.animation)
            animationResId = resources.getIdentifier("felis_splash_screen_lottie_animation", "raw", packageName)
            audioResId = resources.getIdentifier("felis_splash_screen_audio", "raw", packageName)
            if (audioResId != 0) {
                audioJob = lifecycleScope.async {
                    prepareAudioPlayer()
                    audioJob = null
                }
            }

            // API 33 skips the exit listener on the listed models; API 34 and above always set it.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    val resolvedSplashScreenBrokenDevices = listOf(
                        "CPH2325",
                        "CPH2219",
                        "SM-A032F",
                        "SM-A032M",
                        "RMX3710",
                        "RMX3195",
                        "moto g13",
                        "moto g23",
                    )

                    when (Build.MODEL) {
                        in resolvedSplashScreenBrokenDevices -> Unit
                        else -> splashScreen.setOnExitAnimationListener(SplashExitListener())
                    }
                } else {
                    splashScreen.setOnExitAnimationListener(SplashExitListener())
                }
            }

            contentViewHolder.bind(findViewById(R.id.root_view))

            // Service events are only written to the crash log.
            serviceHost.register { event -> CrashReporter.log(SplashLog.logger.name, "service event: $event") }

            val applicationContext = applicationContext
            if (!AppStoreGroup.isChinaStore(applicationContext)) {
                val handler = Handler(Looper.getMainLooper())
                // Two separate posts, so each runs as its own main-thread message after onCreate
                // has returned.
                handler.post { preloader.warmUp(applicationContext) }
                handler.post { preloader.prefetch(applicationContext) }
            }

            CrashReporter.addMetadata(
                "O7",
                "animatedSplashScreenShown",
                true,
            )
            // Returns here so the log below is written only on the two early-exit branches.
            return
        }

        CrashReporter.log(SplashLog.logger.name, "onCreate (engine part) - finishing immediately, already running")
    }

    final override fun onDestroy() {
        super.onDestroy()

        // Same background release as releaseAudioPlayer, so a player created during the splash is
        // not leaked.
        mediaPlayer?.let { mediaPlayer ->
            @OptIn(DelicateCoroutinesApi::class)
            GlobalScope.launch(AppComponent.get().getDispatcher()) {
                mediaPlayer.release()
                this@BaseSplashActivity.mediaPlayer = null
            }
        }
    }

    final override fun onStart() {
        super.onStart()

        // Launched again on every start; animationStartCount decides between playing and opening
        // the main screen.
        animationJob = lifecycleScope.launch {
            startAnimation()
            animationJob = null
        }
    }

    final override fun onResume() {
        super.onResume()
        isResumed = true

        ContentViewUtils.apply(contentViewHolder.activity, contentViewHolder.contentView)

        if (openMainPending) {
            openMainPending = false

            // Posted so that startActivity and finish run after onResume has returned.
            Handler(Looper.getMainLooper()).post {
                openMainActivity()
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        isResumed = false
    }

    final override fun onStop() {
        super.onStop()

        // lifecycleScope runs on the main thread, which matches stopAnimation's UI-thread
        // requirement.
        lifecycleScope.launch {
            stopAnimation()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads of intent see the latest one.
        setIntent(intent)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            ContentViewUtils.apply(contentViewHolder.activity, contentViewHolder.contentView)
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        // The service host is notified before the framework handles the configuration change.
        serviceHost.dispatchLifecycleEvent("onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    private val animatorListener =
        object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                mediaPlayer?.start()
            }

            // Opening the main screen goes through the isResumed check, so an animation that ends
            // while paused defers the switch.
            override fun onAnimationEnd(animation: Animator) {
                openMainActivity()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Removes itself, so this view's later animation events are no longer handled
                // here.
                mediaPlayer?.stop()
                animationView.removeAnimatorListener(this)
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        }

    /**
     * Created with the activity itself; onCreate later binds it to the root view, and onResume and
     * focus changes apply it.
     */
    private val contentViewHolder = ContentViewHolder(this)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
