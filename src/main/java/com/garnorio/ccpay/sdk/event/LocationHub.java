/*
 * Sends two kinds of position events to every LocationListener in the inherited list: location
 * changes with percentage and absolute coordinates, and auto-hide events with a size and an expand
 * flag. Both methods read the size once, cast each entry and print per-listener failures.
 */
package com.garnorio.ccpay.sdk.event;

public class LocationHub extends ListenerBase {

    private static LocationHub instance;

    public static LocationHub getInstance() {
        synchronized (LocationHub.class) {
            if (instance == null)
                instance = new LocationHub();
        }
        return instance;
    }

    public void onAutoHide(int xAbsolute, int yAbsolute, int w, int h, boolean expand) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    LocationListener l = (LocationListener) listeners.get(i);
                    // All five values go through unchanged; no bounds or conversion are applied
                    // here.
                    l.onAutoHide(xAbsolute, yAbsolute, w, h, expand);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onFWLocationChanged(float xPercent, float yPercent, int xAbsolute, int yAbsolute, boolean forcedUpdate) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    LocationListener l = (LocationListener) listeners.get(i);
                    // Percent and absolute coordinates are passed as given; this hub does not
                    // derive one from the other.
                    l.onFWLocationChanged(xPercent, yPercent, xAbsolute, yAbsolute, forcedUpdate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
