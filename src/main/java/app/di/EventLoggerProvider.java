/*
 * Returns the event logger implementation's static INSTANCE without a null check; SingletonHolder
 * keeps one shared provider.
 */
package app.di;

import dagger.internal.Factory;

public final class EventLoggerProvider implements Factory<eventlogger.EventLogger> {
    @Override
    public eventlogger.EventLogger get() {
        return eventlogger.EventLoggerImpl.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final EventLoggerProvider instance = new EventLoggerProvider();
    }
}
