package app.share.factory

import com.ixtenix.engine.filemanager.FileManagerBinding
import com.ixtenix.felis.share.Share
import engine.LoadingScreenDependencies
import filemanager.FileManager
import kotlinx.coroutines.CoroutineScope

/**
 * The engine's file-manager binding of one activity ([ShareFactory] builds it): the activity's file
 * plugin, null when none is present, with the system share sheet; what it tells the engine goes
 * through [messenger] and its work runs in [scope].
 */
class ShareManager(
    val fileManager: FileManager?,
    val share: Share,
    val messenger: LoadingScreenDependencies,
    val scope: CoroutineScope,
) : FileManagerBinding
