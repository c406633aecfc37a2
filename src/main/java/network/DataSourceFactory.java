/*
 * Builds a new DataSource from a deferred data handle and a coroutine dispatcher each time get
 * runs. Because the DelegateFactory is wrapped in a memoizing Lazy, its delegate is not asked for
 * a value while this get runs; that happens once, on the first read of the Lazy.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DataSourceFactory implements Factory<DataSource> {

    public final DelegateFactory dataProvider;
    public final Provider dispatcherProvider;

    public DataSourceFactory(DelegateFactory dataProvider, Provider dispatcherProvider) {
        this.dataProvider = dataProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public DataSource get() {
        // The data provider is passed on through DoubleCheck.lazy rather than resolved; only the
        // dispatcher is resolved here.
        Lazy provider = DoubleCheck.lazy(this.dataProvider);
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        return new DataSource(provider, dispatcher);
    }
}
