package com.garnorio.ccpay.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the target weakly so queued messages do not keep it alive. Messages that arrive after it
 * is collected are dropped.
 */
public class WeakHandler extends Handler {
    private WeakReference target;

    public WeakHandler(Object target) {
        this.target = new WeakReference(target);
    }

    // Forwards the message to the target's own handleMessage, walking up its class hierarchy
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (target != null && target.get() != null) {
            Class tc = target.get().getClass();
            while (tc != null) {
                try {
                    // getDeclaredMethod sees one class only, so the loop climbs superclasses. An
                    // exception thrown inside the invoked method ends the climb.
                    Method method = tc.getDeclaredMethod("handleMessage", Message.class);
                    method.setAccessible(true);
                    method.invoke(target.get(), msg);
                    tc = null;
                } catch (InvocationTargetException exception) {
                    exception.printStackTrace();
                    tc = null;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    tc = tc.getSuperclass();
                }
            }
        }
    }
}
