/*
 * Exposes four dependencies from a CoreComponent, each fetched when asked for and checked non-null
 * before it is returned. Config and session come through the component's own methods. Device info
 * and the performance tracker are read from providers on CoreComponentImpl, so those two getters
 * need the container to be that concrete class or the cast throws.
 */
package errorreporting.bugsnag;

import dagger.internal.Preconditions;

import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.session.Session;

import core.CoreComponentImpl;
import core.CoreComponent;

import info.DeviceInfo;

import performance.PerformanceTracker;

public final class AppServices implements Component {

    public final CoreComponent container;

    public AppServices(CoreComponent container) {
        this.container = container;
    }

    @Override
    public final Config getConfig() {
        Config config = this.container.config();
        // checkNotNullFromComponent throws instead of letting a null reach the caller.
        Preconditions.checkNotNullFromComponent(config);
        return config;
    }

    @Override
    public final Session getSession() {
        Session session = this.container.session();
        Preconditions.checkNotNullFromComponent(session);
        return session;
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        DeviceInfo deviceState = ((CoreComponentImpl) this.container).deviceStateProvider.get();
        Preconditions.checkNotNullFromComponent(deviceState);
        return deviceState;
    }

    @Override
    public final PerformanceTracker getTaskQueue() {
        PerformanceTracker performanceTracker = ((CoreComponentImpl) this.container).performanceTrackerProvider.get();
        Preconditions.checkNotNullFromComponent(performanceTracker);
        return performanceTracker;
    }
}
