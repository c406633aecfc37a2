package coremodule

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Settings of the app component: how many storage (disk) operations may run at once. Storage work
 * runs on a slice of the IO pool of that width, so reads and writes of one file never pile up.
 */
class CoreModule(val storageParallelism: Int) {

    fun storageDispatcher(): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(storageParallelism)
}
