package app.di;

public final class EventLoggerProvider implements inject.Provider<eventlogger.EventLogger> {
    @Override
    public eventlogger.EventLogger get() {
        // Every call returns the single shared EventLoggerImpl instance.
        return eventlogger.EventLoggerImpl.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final EventLoggerProvider instance = new EventLoggerProvider();
    }
}
