/*
 * Implements Adapter, taking an activity and keeping the engine binding.
 */
package ads.engine

import ads.adapter.Adapter
import androidx.fragment.app.FragmentActivity
import com.ixtenix.engine.EngineBinding

internal class EngineAdapter(
    fragmentManager: FragmentActivity,
    private val engineBinding: EngineBinding
) : Adapter
