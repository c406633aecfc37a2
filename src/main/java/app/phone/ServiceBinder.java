/*
 * Receives a bound service's IBinder and releases connectedLatch so a thread waiting on it can
 * continue; disconnection clears both service and connection. connectedLatch must be set before
 * binding.
 */
package app.phone;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class ServiceBinder implements ServiceConnection {

    public CountDownLatch connectedLatch;
    public ServiceConnector connection;

    public IBinder service;
    public String serviceName;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.service = iBinder;
            // The binder is stored before countDown, so a released waiter sees it.
            this.connectedLatch.countDown();
        } catch (Throwable ignored) {
        }
    }
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.connection = null;
        this.service = null;
    }
}
