package filemanager

import androidx.fragment.app.FragmentActivity

/** The app's own [FileManager]: it keeps the activity it is loaded with. */
class FileManagerImpl : FileManager {
    override var activity: FragmentActivity? = null
        private set

    override fun load(arg: FragmentActivity) {
        activity = arg
    }
}
