/*
 * Notifies registered RecordListener objects when recording starts or stops, from one shared
 * instance whose private constructor makes outside callers use getInstance.
 */
package com.garnorio.ccpay.sdk.event;

import java.util.ArrayList;
import java.util.List;

public class RecordHub {

    private static RecordHub instance;

    public static RecordHub getInstance() {
        synchronized (RecordHub.class) {
            if (instance == null)
                instance = new RecordHub();
        }
        return instance;
    }

    private RecordHub() {
    }

    /**
     * Initialised during construction despite its position, so the list exists before getInstance
     * returns.
     */
    private List listeners = new ArrayList();

    public void unregister(RecordListener listener) {
        listeners.remove(listener);
    }

    public void onStartRecord() {
        // size() is checked on each pass, so listeners registered during a callback are notified
        // in the same pass; a failing listener is printed and skipped.
        for (int i = 0; i < listeners.size(); i++) {
            try {
                RecordListener listener = (RecordListener) listeners.get(i);
                listener.onStartRecord();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    public void onStopRecord() {
        for (int i = 0; i < listeners.size(); i++) {
            try {
                RecordListener listener = (RecordListener) listeners.get(i);
                listener.onStopRecord();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    public void register(RecordListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
