package filemanager

import androidx.fragment.app.FragmentActivity
import placement.AdsPlacement

/**
 * The activity's file plugin behind the engine's file-manager binding (app.share.factory.ShareManager
 * pairs it with the share handler). At most one is present; app.di.PluginProvider loads it with
 * the activity.
 */
interface FileManager : AdsPlacement<FragmentActivity> {
    /** The activity the plugin was loaded with; null before [load]. */
    val activity: FragmentActivity?
}
