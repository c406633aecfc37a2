/*
 * Process-wide singleton that obtains a media projection by reflection. The projection system
 * service is looked up by name once and cached. Each getMediaProjection call then passes the
 * stored permission-result Intent, with RESULT_OK, to that service's getMediaProjection.
 * setProjectionIntent must run first, and ScreenRecorderService does this on its start action.
 * Until then, or if the lookup or the invocation throws, null is returned.
 */
package com.garnorio.ccpay.utils.record;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garnorio.ccpay.utils.ReflectionUtils;

import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenCaptureManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ScreenCaptureManager instance;
    private Object projectionService;
    private Intent projectionIntent;

    public static final ScreenCaptureManager getInstance() {
        if (instance == null) {
            synchronized (ScreenCaptureManager.class) {
                if (instance == null) {
                    instance = new ScreenCaptureManager();
                }
            }
        }
        return instance;
    }

    public void setProjectionIntent(Intent intent){
        projectionIntent = intent;
    }

    public Object getMediaProjection(Context context){
        // A failed lookup leaves the field null, so the next call tries again.
        if (projectionService == null) {
            try {
                projectionService = ReflectionUtils.getSystemServiceByName(context, "MEDIA_PROJECTION_SERVICE");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (projectionService != null && projectionIntent != null){
            try {
                Method getMediaProjectionMethod = projectionService.getClass().getMethod("getMediaProjection", int.class, Intent.class);
                Object projection = getMediaProjectionMethod.invoke(projectionService, Activity.RESULT_OK, projectionIntent);
                return projection;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
