package network;

public final class DataSourceFactory implements li.c_2<DataSource> {

    public final li.a_2 dataProvider;
    public final li.e_2 dispatcherProvider;

    public DataSourceFactory(li.a_2 dataProvider, li.e_2 dispatcherProvider) {
        this.dataProvider = dataProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // The data provider is passed on through li.b_2.b rather than resolved; only the
        // dispatcher is resolved here.
        ki.a_2 provider = li.b_2.b(this.dataProvider);
        kotlinx.coroutines.e_2 dispatcher = (kotlinx.coroutines.e_2) this.dispatcherProvider.get();
        return new DataSource(provider, dispatcher);
    }
}
