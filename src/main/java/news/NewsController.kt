package news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.news.NewsPromoViewHolder
import app.permissions.OaidAndInsetsProvider
import app.promo.NewsListener
import app.promo.NewsPromoCallbacks
import app.promo.NewsPromoState
import appstate.ApplicationState
import com.ixtenix.talkingtomfriendsworld.cc.R
import core.CoreComponent
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import quicklogin.dispatch.AgeLimitEvaluator

/**
 * The legacy (non-ad) promo news of an activity: the auto news ([newsManager], grid section
 * "autoNews") and the manual news ([placementManager], section "talbeVio") are parsed from the
 * downloaded config, their images cached, and shown in the news overlay ([NewsPromoViewHolder]).
 * What the engine must hear goes to [listener].
 */
class NewsController(@JvmField val activity: FragmentActivity) : NewsView, NewsListener {
    @JvmField
    var listener: NewsDataListener? = null

    @JvmField
    val gridDataProxy = NewsGridDataProxy()

    /** The shared pool of creative file loaders (one per URL) and their file caches. */
    private val handlerPool = OaidAndInsetsProvider().apply {
        target = HashMap<String, Any>()
        state = AgeLimitEvaluator(5)
    }

    @JvmField
    val newsManager: NewsManager =
        GridNewsManager(activity.applicationContext, "autoNews", "auto-news", gridDataProxy, handlerPool)

    @JvmField
    val placementManager: AlternativeNewsManager =
        AlternativeNewsManager(activity.applicationContext, "talbeVio", "manual-news", gridDataProxy, handlerPool)

    private val presenter = NewsPresenter().also {
        it.manager = newsManager
        it.placementManager = placementManager
        it.view = this
    }

    /** True between [init] and [release]. */
    @JvmField
    var active = false

    /** True while the activity is not in front; a video does not play then. */
    @JvmField
    var paused = false

    /** The overlay on screen, or null. */
    var holder: NewsPromoViewHolder? = null
        private set

    val isOpen: Boolean
        get() = holder != null

    /** The overlay on screen, or null. */
    val newsView: NewsPromoViewHolder?
        get() = holder

    /** The request whose news the overlay shows, or showed last. */
    @JvmField
    val newsRequest = NewsRequestHolder()

    /** The manual news overlay's state while it is up, or null. */
    val placementSession: NewsPromoState?
        get() = holder?.takeIf { it.callbacks.manager === placementManager }?.promoState

    /**
     * Set when the manual news data changed while its overlay was up and the activity away: the
     * overlay shows news that is no longer current and is opened again on resume.
     */
    @JvmField
    var needsRefresh = false

    /** While true, an overlay taken down by [refresh] is not reported closed. */
    private var refreshing = false

    /** Starts both managers on the grid data; the config already downloaded is read at once. */
    fun init() {
        if (active) return
        active = true
        gridDataProxy.context = activity.applicationContext
        newsManager.init(NewsPresenter.ManagerListener(presenter))
        placementManager.init(NewsPresenter.ManagerListener(presenter))
        fetchIcon()
    }

    /**
     * Reads the last downloaded config and hands it to the managers; the manual news button image
     * follows from their status.
     */
    fun fetchIcon() {
        if (!active) return
        activity.lifecycleScope.launch {
            val raw = CoreComponent.get().config().fetch() ?: return@launch
            val json = try {
                JSONObject(raw)
            } catch (e: JSONException) {
                newsManager.reporter.reportError(e)
                return@launch
            }
            gridDataProxy.update(json, true)
        }
    }

    /** Opens the auto news while the app is in front and the news is ready. */
    fun show(applicationState: ApplicationState) {
        if (!applicationState.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        open(newsManager)
    }

    /** Opens the manual news; when it cannot open, the engine stops waiting for its dialog. */
    fun showManual() {
        if (!openManual(null)) listener?.onDialogCancelled()
    }

    fun showManual(placement: String) {
        if (!placementManager.servesPlacement(placement) || !openManual(placement)) listener?.onDialogCancelled()
    }

    private fun openManual(placement: String?): Boolean {
        val request = placementManager.currentNews
        if (request is PlacementRequest) placementManager.showItem(request, placement)
        return open(placementManager)
    }

    private fun open(manager: NewsManager): Boolean {
        if (!active || holder != null || !manager.ready) return false
        val state = manager.state ?: return false
        if (state.c.getItems().isEmpty()) return false
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root = LayoutInflater.from(activity).inflate(R.layout.news_promo_overlay, content, false)
        content.addView(root)
        newsRequest.restoreEntry(state.request)
        holder = NewsPromoViewHolder(activity, this, root, NewsPromoCallbacks(manager))
        return true
    }

    /** Back closes the overlay; true when it was open. */
    fun onBackPressed(): Boolean {
        val open = holder ?: return false
        open.dispose()
        return true
    }

    fun setVisible(visible: Boolean) {
        paused = !visible
        holder?.currentNews?.videoView?.setPlayWhenReady(visible)
    }

    /**
     * Takes the overlay down unless it shows [state] (null: whatever it shows). With [quiet] the
     * close is not reported, as the overlay is opened again at once ([attach]).
     */
    fun refresh(state: NewsPromoState?, quiet: Boolean) {
        val open = holder ?: return
        if (state != null && open.promoState === state) return
        refreshing = quiet
        try {
            open.dispose()
        } finally {
            refreshing = false
        }
    }

    /**
     * Opens [manager]'s overlay again on its current news: the manual news only while it still
     * serves the placement it was opened on. When it cannot open, it is reported closed.
     */
    fun attach(manager: NewsManager) {
        val placement = manager.currentRequest?.placement
        val served = placement == null || manager !== placementManager || placementManager.servesPlacement(placement)
        if (!served || !open(manager)) listener?.onNewsClosed(manager)
    }

    /** The overlay of [manager] was closed. */
    override fun dispose(manager: NewsManager) {
        holder = null
        if (!refreshing) listener?.onNewsClosed(manager)
    }

    fun release() {
        holder?.dispose()
        gridDataProxy.removeListener(newsManager)
        gridDataProxy.removeListener(placementManager)
        active = false
    }

    override fun onReadyChanged(ready: Boolean) {
        listener?.onAutoNewsReady(ready)
    }

    override fun onStatus(status: String) {
        val session = placementSession
        if (paused && session != null && session.request !== placementManager.currentRequest) needsRefresh = true
        listener?.onPlacementDataReady(status)
        listener?.updateTalbeVioButton(placementManager.iconUrl)
    }
}
