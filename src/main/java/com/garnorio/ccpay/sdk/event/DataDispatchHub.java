/*
 * Broadcasts OrderInfo values to registered DataListener objects through one lazily created shared
 * hub, keeping its own list rather than ListenerBase's.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.bean.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class DataDispatchHub {

    protected static DataDispatchHub instance;

    public static DataDispatchHub getInstance() {
        synchronized (DataDispatchHub.class) {
            if (instance == null)
                instance = new DataDispatchHub();
        }
        return instance;
    }

    private List listeners = new ArrayList();

    public void unregister(DataListener listener) {
        listeners.remove(listener);
    }

    public void register(DataListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatch(OrderInfo... args) {
        // size() is re-read on each pass, so a listener added during dispatch is also called in
        // that pass.
        for (int i = 0; i < listeners.size(); i++) {
            try {
                DataListener listener = (DataListener) listeners.get(i);
                // The same varargs array goes to every listener; calling dispatch() with no
                // arguments passes an empty array.
                listener.onData(args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
