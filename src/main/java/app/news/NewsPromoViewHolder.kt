/*
 * Shows a paged news promo and handles its input. On construction it reads the promo config and
 * creatives from the callbacks' manager, removes the root view when there are no items, and
 * otherwise wires the pager, one radio indicator per item, the close and arrow buttons, the loader
 * coroutine and several delayed runnables. Pages come back through bindNews, which sizes the
 * pager, scales the controls once and starts auto-play video. Clicks and touches on the buttons,
 * and on the root view in landscape or tracked mode, route through this object. dispose stops the
 * current video player, detaches the root view, notifies callbacks and listener, and cancels the
 * loader job.
 */
package app.news

import android.content.Context
import android.database.DataSetObservable
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import obstructions.DisplayObstructionsLocator.getDisplayObstructions
import news.AlternativeNewsManager
import app.promo.NewsConfig
import app.promo.NewsCreatives
import app.promo.NewsListener
import app.promo.NewsPromoCallbacks
import androidx.core.content.res.ResourcesCompat
import com.ixtenix.promo.news.ui.viewpager.NewsViewPager
import com.ixtenix.talkingtomfriendsworld.cc.R
import kotlinx.coroutines.launch
import androidx.appcompat.widget.AppCompatRadioButton

class NewsPromoViewHolder(val activity: FragmentActivity,
                          val listener: NewsListener,
                          val rootView: View,
                          @JvmField val callbacks: NewsPromoCallbacks) : View.OnClickListener, View.OnTouchListener {

    /**
     * Page last passed to bindNews with a non-null value; read by dispose and currentEntry, and
     * never cleared back to null.
     */
    var currentNews: NewsPage? = null

    /**
     * Built during property initialization, so it exists before init launches its job.
     */
    val loader = NewsLoader(getDisplayObstructions(activity), activity, ActionInvoker(0, this))
    /**
     * One-shot guard for scaleControls: once true, later scale requests are ignored, so the first
     * bound page decides the control size.
     */
    var scaled: Boolean = false
    /**
     * Gates player_view clicks in onClick, which clears it on each accepted tap.
     */
    @JvmField var playerTapEnabled: Boolean = false

    @JvmField val closeButtonMargin: Int
    @JvmField val promoState = callbacks.manager.state
    /**
     * The cast throws ClassCastException if the creatives are not NewsCreatives; an empty result
     * makes init remove the promo.
     */
    val newsItems = (promoState.c as NewsCreatives).getItems()
    /**
     * True only when the resource flag is set and the config's landscapeMode is false, as computed
     * in init.
     */
    var landscapeMode: Boolean = false


    lateinit var closeButton: AppCompatImageView
    lateinit var arrowLeftButton: AppCompatImageView
    lateinit var arrowRightButton: AppCompatImageView
    lateinit var viewPager: NewsViewPager
    @JvmField var pagerAdapter: NewsPagerAdapter? = null
    lateinit var indicators: Array<RadioButton?>
    lateinit var scaleInAnimation: Animation

    val context: Context
        get() = activity

    val pageAdapter: NewsPagerAdapter?
        get() = pagerAdapter

    /** The page on screen with its entry, or null before the first page is bound. */
    val currentEntry: Pair<NewsPage, NewsEntry>?
        get() = currentNews?.let { it to it.entry }

    init {
        val resources = activity.resources
        val landscapeModeFromResources = resources.getBoolean(R.bool.promoNewsLandscapeMark)
        closeButtonMargin = resources.getDimensionPixelSize(R.dimen.promoNewsCloseButtonMargin)
        // Assigns the companion map, so every new holder replaces the map shared by all instances
        // with an empty one.
        visibilityFlags = HashMap()

        // check for empty item list
        if (newsItems.isEmpty()) {
            // hide news promo since there are no news
            val parent = rootView.parent
            // With no items the root view is detached and the rest of setup is skipped, leaving
            // the lateinit views unset and onOpen uncalled.
            if (parent is ViewGroup) {
                parent.removeView(rootView)
            }
        } else {
            val landscapeMode = landscapeModeFromResources && !(promoState.b as NewsConfig).landscapeMode

            this.landscapeMode = landscapeMode
            if (landscapeMode) {
                // root view consumes touches in landscape mode
                rootView.setOnTouchListener(this)
                // add transparency to root view in landscape mode
                rootView.setBackgroundColor(Color.BLACK)
                // The string is parsed as a 0..1 fraction and scaled to an alpha byte, e.g. 0.5
                // gives (0.5 * 255).toInt() = 127 on the black background.
                rootView.background.alpha = (java.lang.Float.parseFloat(activity.getString(R.string.promoNewsLandscapeOpacity)) * 255f).toInt()
            }

            val shouldCloseOnItemClick = (promoState.b as NewsConfig).shouldCloseOnClick
            this.pagerAdapter = NewsPagerAdapter().also {

                // set news items and create view pager
                DataSetObservable()
                // Companion flag, so it is reset for every adapter in the process, not just this
                // one.
                NewsPagerAdapter.clicked = false
                it.activity = activity
                it.items = newsItems
                it.callbacks = callbacks
                it.state = promoState
                it.listener = listener
                it.currentPosition = -1

                val adLabelImage = rootView.findViewById<AppCompatImageView>(R.id.image_ad_label)

                // Both branches set the click listener; only the landscape-capable branch also
                // passes landscapeMode to the adapter.
                if (landscapeModeFromResources) {
                    it.clickListener = this
                    it.landscapeMode = landscapeMode
                } else {
                    it.clickListener = this
                }

                if ((promoState.b as NewsConfig).showAdLabel) {
                    adLabelImage.visibility = View.VISIBLE
                } else {
                    adLabelImage.visibility = View.GONE
                }
            }

            this.viewPager = rootView.findViewById(R.id.view_pager_news)

            with(this.viewPager) {
                adapter = pagerAdapter
                // Posted to the pager's message queue, so it runs after init returns and the
                // adapter is attached.
                post(InitialPageRunnable(this@NewsPromoViewHolder))
                // Swiping starts enabled only when the config closes on item click; it is forced
                // off later when there is at most one item.
                setViewPagerSwipable(shouldCloseOnItemClick)
                setScrollDurationFactor(4.0)
                addOnPageChangeListener(RadioPageListener(this@NewsPromoViewHolder))
            }

            val itemCount = pagerAdapter!!.items.size

            this.indicators = arrayOfNulls(itemCount)
            val group = RadioGroup(activity).apply {
                orientation = LinearLayout.HORIZONTAL
            }

            val on = ResourcesCompat.getDrawable(activity.resources, R.drawable.indicator_on, activity.theme)
            val off = ResourcesCompat.getDrawable(activity.resources, R.drawable.indicator_off, activity.theme)
            // Builds one non-clickable radio per item, so the indicators can only change from
            // code, not from taps.
            for (index in 0 until itemCount) {
                // create indicators
                val indicator = AppCompatRadioButton(activity, null, 0)
                indicator.isClickable = false
                val states = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_checked), on)
                    // A negative attribute in a state list matches "not checked", so each radio
                    // shows the on drawable when checked and the off one otherwise.
                    addState(intArrayOf(-android.R.attr.state_checked), off)
                }
                indicator.buttonDrawable = states

                indicators[index] = indicator
                group.addView(indicator)
                // Only the gap after each indicator but the last gets a margin: with 4 items and
                // density 2.0 that is 24 * 2.0 = 48 px, and with 5 or more items 16 * 2.0 = 32 px.
                if (index < itemCount - 1) {
                    // set margin
                    val dimension = if (itemCount >= 5) 16 else 24
                    val density = activity.resources.displayMetrics.density
                    val param = indicator.layoutParams as RadioGroup.LayoutParams
                    param.rightMargin = (dimension * density).toInt()
                    indicator.layoutParams = param
                }
            }

            // Index 0 exists because this branch runs only for a non-empty item list.
            indicators[0]!!.isChecked = true

            val indicatorView = rootView.findViewById<LinearLayout>(R.id.view_pager_indicator)
            indicatorView.addView(group)

            scaleInAnimation = AnimationUtils.loadAnimation(activity, R.anim.navigation_scale_in)
            closeButton = rootView.findViewById(R.id.image_close)
            closeButton.setOnTouchListener(this)
            closeButton.setOnClickListener(this)
            arrowLeftButton = rootView.findViewById(R.id.image_arrow_left)
            arrowLeftButton.setOnTouchListener(this)
            arrowLeftButton.setOnClickListener(this)
            arrowRightButton = rootView.findViewById(R.id.image_arrow_right)
            arrowRightButton.setOnTouchListener(this)
            arrowRightButton.setOnClickListener(this)

            // Requires no job yet; a second launch on the same loader would throw
            // IllegalStateException.
            check(loader.job == null)
            // Running in the activity's lifecycleScope ties the load to the activity, and dispose
            // also cancels it.
            loader.job = loader.activity.lifecycleScope.launch { loader.load() }

            if (landscapeMode) {
                arrowLeftButton.visibility = View.GONE
                arrowRightButton.visibility = View.GONE
            }

            val cacheBudget = (promoState.b as NewsConfig).cacheBudget
            // The delay is the config's cacheBudget in ms, except a budget of exactly 2000 under
            // AlternativeNewsManager uses 500; e.g. 3000 gives 3000 ms.
            Handler().postDelayed(ViewOrToastRunnable(0, this), if (cacheBudget == 2_000 && callbacks.manager is AlternativeNewsManager) 500 else cacheBudget.toLong())

            // Hide arrows and indicator and set viewPager unswipeable if newsItems.size <= 1
            if (newsItems.size <= 1) {
                arrowLeftButton.visibility = View.GONE
                arrowRightButton.visibility = View.GONE
                rootView.findViewById<View>(R.id.view_pager_indicator).visibility = View.GONE
                viewPager.setViewPagerSwipable(false)
            } else {
                Handler().postDelayed(VisibilityRunnable(0, this), 1_000L)
            }

            if (callbacks.isTracked) {
                // Tracked promos route root-view touches through onTouch even outside landscape
                // mode.
                rootView.setOnTouchListener(this)
            }

            callbacks.onOpen(promoState)
        }
    }

    fun dispose() {
        // Only in video mode is the current page's player stopped and released; nulling it lets a
        // later call skip the release.
        if ((promoState.b as NewsConfig).videoMode) {
            currentNews?.videoView?.let {
                val player = it.exoPlayer
                if (player != null) {
                    with(player) {
                        stop()
                        release()
                    }
                    it.exoPlayer = null
                }
            }
        }

        val view = rootView
        val parent = view.parent
        // A second call finds no parent and skips the removal.
        if (parent is ViewGroup) {
            parent.removeView(view)
        }

        currentNews?.dispose()

        val cb = callbacks
        cb.dispose(promoState)
        // After this, pageAdapter returns null.
        pagerAdapter = null
        listener.dispose(cb.manager)
        loader.job?.cancel()
        loader.job = null
    }

    fun bindNews(news: NewsPage?) {
        val activity = activity
        val landscapeMode = landscapeMode

        // Fullscreen pages hide both arrows and scale the controls by 0.8 in portrait or by the
        // landscape factor string in landscape.
        if (news != null && news.fullscreen) {
            arrowLeftButton.visibility = View.GONE
            arrowRightButton.visibility = View.GONE
            if (!landscapeMode) {
                scaleControls(0.8f)
            } else {
                scaleControls(activity.getString(R.string.promoNewsLandscapeScaleFactor).toFloat())
            }
        } else if (news != null && this::viewPager.isInitialized) {
            val customWidth = news.customWidth
            val newsList = newsItems

            if (customWidth > 0) {

                // A new ConstraintLayout.LayoutParams copied from the current ones is assigned
                // back, so the new width takes effect on the next layout.
                with(ConstraintLayout.LayoutParams(viewPager.layoutParams)) {
                    width = customWidth
                    viewPager.layoutParams = this
                }

                scaleControls(activity.getString(R.string.promoNewsLandscapeScaleFactor).toFloat())
                // Arrows reappear only in landscape with more than one item; portrait custom-width
                // pages leave their visibility unchanged.
                if (landscapeMode && newsList.size > 1) {
                    arrowLeftButton.visibility = View.VISIBLE
                    arrowRightButton.visibility = View.VISIBLE
                }
            } else if (!landscapeMode) {
                with(ConstraintLayout.LayoutParams(viewPager.layoutParams)) {
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    viewPager.layoutParams = this
                }

                scaleControls(0.8f)

                if (newsList.size > 1) {
                    arrowLeftButton.visibility = View.VISIBLE
                    arrowRightButton.visibility = View.VISIBLE
                }
            }
        }

        if (news != null) {
            currentNews = news
            news.videoView?.let {
                val autoPlay = news.item.autoPlay
                // Only a ready auto-play restarts the video from position 0 with the overlay
                // container and pause button hidden.
                if (autoPlay != null && autoPlay.isReady()) {
                    news.play()
                    it.getPlayer().seekTo(0L)
                    news.container.visibility = View.INVISIBLE
                    news.pauseButton.visibility = View.INVISIBLE
                    it.setPlayWhenReady(true)
                }
            }
        }
    }

    fun scaleControls(scale: Float) {
        if (scaled) {
            return
        }

        // The close button is scaled 0.1 less than the rest, e.g. 0.8 gives 0.7.
        scaleView(closeButton, (scale - 0.1).toFloat())
        scaleView(arrowLeftButton, scale)
        scaleView(arrowRightButton, scale)
        val indicatorView = rootView.findViewById<LinearLayout>(R.id.view_pager_indicator)
        scaleView(indicatorView, scale)
        scaled = true
    }

    override fun onClick(v: View) {
        val id = v.id

        // Inside this scope a bare isEnabled refers to the left arrow, so each arrow tap disables
        // both arrows before posting EnableRunnable 300 ms later.
        with(arrowLeftButton) {
            if (id == R.id.image_close) {
                dispose()
            } else if (id == R.id.image_arrow_left) {
                isEnabled = false
                arrowRightButton.isEnabled = false
                Handler().postDelayed(EnableRunnable(0, this@NewsPromoViewHolder), 300L)
                with(viewPager) {
                    // The animated move uses the scroll duration factor 4.0 set in init.
                    setCurrentItem(currentItem - 1, true)
                }
            } else if (id == R.id.image_arrow_right) {
                isEnabled = false
                arrowRightButton.isEnabled = false
                Handler().postDelayed(EnableRunnable(0, this@NewsPromoViewHolder), 300L)
                with(viewPager) {
                    setCurrentItem(currentItem + 1, true)
                }
            } else if (id == R.id.player_view && playerTapEnabled) {
                this@NewsPromoViewHolder.playerTapEnabled = false
                Handler().postDelayed(OpenRunnable(0, this@NewsPromoViewHolder), 300L)
            }
        }
    }


    /**
     * Buttons play the scale-in animation on press and clear it on release or cancel.
     */
    override fun onTouch(v: View,
                         event: MotionEvent): Boolean {

        val id = v.id
        var view: View? = null

        if (id == R.id.image_close) {
            view = closeButton
        } else if (id == R.id.image_arrow_left) {
            view = arrowLeftButton
        } else if (id == R.id.image_arrow_right) {
            view = arrowRightButton
        } else if (v.id == R.id.news_view_pager) {
            if (landscapeMode) {
                return true
            }
            // Outside landscape any touch on news_view_pager closes the promo; in landscape the
            // touch is only consumed.
            dispose()
            return true
        }

        view?.let {
            with(it) {
                when {
                    event.action == MotionEvent.ACTION_DOWN -> startAnimation(scaleInAnimation)
                    event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> clearAnimation()
                }
            }
        }

        // Returning false lets the buttons' click listeners still receive the click.
        return false

    }

    companion object {

        /**
         * Shared by all holders; reading it before any holder has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var visibilityFlags: HashMap<String, Boolean>

        fun scaleView(v: View, scale: Float) {
            // The cast throws unless the view sits in a ConstraintLayout.
            val params = v.layoutParams as ConstraintLayout.LayoutParams

            // Only fixed pixel sizes are scaled, e.g. 100x60 at 0.8 becomes 80x48; MATCH_PARENT or
            // WRAP_CONTENT (both negative) are left as is.
            if (params.width > 0 && params.height > 0) {
                params.width = (params.width * scale).toInt()
                params.height = (params.height * scale).toInt()
                v.layoutParams = params
            }
        }
    }
}
