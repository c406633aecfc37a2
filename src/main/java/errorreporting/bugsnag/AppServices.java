package errorreporting.bugsnag;

import androidx.core.view.f1_2;

import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.session.Session;

import component.AppComponent;
import component.CoreComponent;

import device.DeviceState;

import performance.PerformanceTracker;

/**
 * Exposes services of a CoreComponent. The device info and task queue getters cast the container
 * to AppComponent, so they throw ClassCastException for any other CoreComponent.
 */
public final class AppServices implements Component {

    public final CoreComponent container;

    public AppServices(CoreComponent container) {
        this.container = container;
    }

    @Override
    public final Config getConfig() {
        Config config = this.container.config();
        f1_2.i(config);
        return config;
    }

    @Override
    public final Session getSession() {
        Session session = this.container.session();
        f1_2.i(session);
        return session;
    }

    @Override
    public final DeviceState getDeviceInfo() {
        DeviceState deviceState = (DeviceState) ((AppComponent) this.container).deviceStateProvider.get();
        f1_2.i(deviceState);
        return deviceState;
    }

    @Override
    public final PerformanceTracker getTaskQueue() {
        PerformanceTracker performanceTracker = (PerformanceTracker) ((AppComponent) this.container).performanceTrackerProvider.get();
        f1_2.i(performanceTracker);
        return performanceTracker;
    }
}
