package ads.engine

import ads.adapter.Adapter
import androidx.fragment.app.p_2
import com.ixtenix.engine.EngineBinding

/**
 * Adapter backed by the engine binding handed over by EngineAdapterFactory.
 */
internal class EngineAdapter(
    fragmentManager: p_2,
    private val engineBinding: EngineBinding
) : Adapter
