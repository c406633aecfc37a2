package app.renderer

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class WebViewManagerFactory(
    private val mainDispatcherProvider: Provider<CoroutineDispatcher>,
    private val complianceDirProvider: Provider<File>,
) : Factory<WebViewManager> {
    override fun get(): WebViewManager = WebViewManagerImpl(DoubleCheck.lazy(complianceDirProvider), mainDispatcherProvider.get())
}
