package ads.engine

import ads.adapter.Adapter
import ads.format.AdSize
import androidx.fragment.app.FragmentActivity
import com.ixtenix.engine.EngineBinding

class EngineAdapterFactory(
    private val fragmentManager: FragmentActivity,
    private val engineBinding: EngineBinding
) {

    init {
        // Read only for its side effect of loading the ad size type
        AdSize.BANNER
    }

    /**
     * Every call returns a new EngineAdapter built from the factory's fragment manager and
     * binding.
     */
    fun create(
        placements: Map<String, Any?>,
        payload: Map<String, Any?>,
        isAdapterInitialized: Boolean
    ): Adapter {
        return EngineAdapter(fragmentManager, engineBinding)
    }
}
