package engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtenix.engine.EngineBinding
import com.ixtenix.felis.core.config.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The engine messenger of one activity. Messages are delivered through [binding] on the main
 * thread; until [markReady] they wait in a queue, and the queue is dropped when the activity's
 * lifecycle ends.
 */
class EngineBindingImpl(
    private val binding: EngineBinding,
    private val config: Config,
    lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
) : LoadingScreenDependencies, DefaultLifecycleObserver {

    private val pending = ArrayList<Triple<String, String, String>>()
    private var ready = false

    init {
        scope.launch(Dispatchers.Main) { lifecycleOwner.lifecycle.addObserver(this@EngineBindingImpl) }
    }

    override fun sendMessage(gameObject: String, method: String, message: String) {
        synchronized(pending) {
            pending.add(Triple(gameObject, method, message))
            if (!ready) return
        }
        prepare()
    }

    override fun prepare() {
        synchronized(pending) {
            if (!ready) return
            val messages = ArrayList(pending).also { pending.clear() }
            if (messages.isEmpty()) return
            scope.launch(Dispatchers.Main) {
                messages.forEach { (gameObject, method, message) -> binding.sendUnityMessage(gameObject, method, message) }
            }
        }
    }

    override fun markReady() {
        synchronized(pending) { ready = true }
        prepare()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(pending) {
            ready = false
            pending.clear()
        }
    }
}
