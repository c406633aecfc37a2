/*
 * Base for the hub classes: keeps an untyped listener list, adds without duplicates and removes by
 * equals, and both scans drop null entries they pass. Subclasses read the protected listeners
 * field directly and cast each entry to their own callback type.
 */
package com.garnorio.ccpay.sdk.event;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 所有监听器管理类的基类，包含了注册，移除等功能
 */
public class ListenerBase {

    protected List listeners = new ArrayList();
    protected HashMap cache = new HashMap();

    public static boolean isNotNull(final Object o) {
        return o != null;
    }

    public synchronized void addListener(final Object o) {
        // A duplicate is an element equal to o; a null o throws NullPointerException once a
        // non-null element is reached.
        if (containsListener(this.listeners, o)) {
            return;
        } else {
            this.listeners.add(o);
            return;
        }
    }

    public synchronized void removeListener(final Object o) {
        removeFromList(this.listeners, o);
    }

    public synchronized boolean containsListener(final List list, final Object object) {
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Null entries are removed while scanning; the scan stops at the first match, so nulls
            // after it stay.
            if (next == null) {
                iterator.remove();
            } else if (object.equals(next)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void removeFromList(final List<?> list, final Object object) {
        try {
            final Iterator<?> iterator = list.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (next == null) {
                    iterator.remove();
                } else {
                    // Unlike containsListener, the loop continues after a match, so every equal
                    // entry and every null is removed.
                    if (!object.equals(next)) {
                        continue;
                    }
                    iterator.remove();
                }
            }
        } catch (Exception ex) {
            // Exceptions, such as NullPointerException from a null object, are printed rather than
            // passed to the caller.
            ex.printStackTrace();
        }
    }

    public static boolean isReferenceAlive(final Reference<?> reference) {
        return reference != null && reference.get() != null;
    }
}
