package com.garnorio.ccpay.utils.record.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Surface;

import com.garnorio.ccpay.app.RequestScreenshotActivity;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.ReflectionUtils;
import com.garnorio.ccpay.utils.record.a.RecordLock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * One-shot capture through MediaProjection, reached by reflection. The projection comes from an
 * activity, a virtual display mirrors the screen into an ImageReader, and one frame is saved. The
 * display and projection are released after each capture.
 */
public class VirtualDisplayScreenshot extends ScreenshotCapturer {
    private Object mediaProjection = null;
    private Object virtualDisplay = null;
    private int densityDpi;
    private int width;
    private int height;

    private Object imageReader;

    public VirtualDisplayScreenshot(Context context, Handler handler, String savePath) {
        super(context, handler, savePath);
    }

    private boolean setupVirtualDisplay() {
        try {
            Class o = Class.forName("android.media.ImageReader");
            Method me = o.getDeclaredMethod("newInstance", int.class, int.class, int.class, int.class);
            // RGBA_8888 with maxImages 1, so only the latest frame is held.
            imageReader = me.invoke(o, width, height, PixelFormat.RGBA_8888, 1);
            me = o.getMethod("getSurface");
            Surface surface = (Surface) me.invoke(imageReader);
            o = Class.forName("android.hardware.display.VirtualDisplay$Callback");
            // Signature is name, width, height, dpi, flags, surface, callback, handler. Null is
            // passed for the callback and handler.
            me = mediaProjection.getClass().getMethod("createVirtualDisplay",
                    String.class, int.class, int.class, int.class, int.class,
                    Surface.class, o, Handler.class);
            // The auto-mirror flag makes the virtual display show the default screen's content.
            int auto_mirror = Integer.parseInt(
                    ReflectionUtils.getStaticFieldValue("android.hardware.display.DisplayManager", "VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR").toString());
            virtualDisplay = me.invoke(mediaProjection, getClass().getName(), width, height, densityDpi, auto_mirror, surface, null, null);
        } catch (Exception e) {
            // Any reflective failure is reported as false.
            return false;
        }
        return true;
    }

    /**
     * Stores the projection granted through the activity. It must be set before
     * initVirtualDisplay.
     */
    public static Object setMediaProjection(VirtualDisplayScreenshot screenshot, Object projection) {
        screenshot.mediaProjection = projection; return projection;
    }

    public static void runCaptureImage(VirtualDisplayScreenshot screenshot) {
        screenshot.captureImage();
    }

    /**
     * Whatever happens, the image, virtual display and projection are released at the end, so a
     * new capture needs a new projection.
     */
    private void captureImage() {
        playShutterSound();
        Object reader = null;
        Bitmap bitmap = null;
        FileOutputStream fos = null;
        try {
            Method me = imageReader.getClass().getMethod("acquireLatestImage");
            reader = me.invoke(imageReader);
            // With no frame available, nothing is saved and no error toast is shown.
            if (reader != null) {
                me = reader.getClass().getMethod("getPlanes");
                Object[] object = (Object[]) me.invoke(reader);
                Class o = Class.forName("android.media.Image$Plane");
                me = o.getMethod("getBuffer");
                ByteBuffer buffer = (ByteBuffer) me.invoke(object[0]);
                me = o.getMethod("getPixelStride");
                int pixelStride = Integer.parseInt(me.invoke(object[0]).toString());
                me = o.getMethod("getRowStride");
                int rowStride = Integer.parseInt(me.invoke(object[0]).toString());
                // Rows may be padded. For example, width 1080, pixelStride 4 and rowStride 4352
                // give rowPadding 32 bytes, which is 8 pixels, so the bitmap is 1088 wide before
                // being cropped back to 1080.
                int rowPadding = rowStride - pixelStride * width;
                bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                // copyPixelsFromBuffer needs a bitmap whose byte layout matches the padded buffer
                // rows.
                bitmap.copyPixelsFromBuffer(buffer);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, null, true);
                
                fos = new FileOutputStream(getTempFilePath());
                // Full-quality temp write. saveScreenshot re-encodes at 80.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // saveScreenshot runs before fos is closed in the finally block.
                saveScreenshot();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(mContext.getString(R.string.lion_toast_screenshot_fail));
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (bitmap != null) {
                bitmap.recycle();
            }

            if (reader != null) {
                try {
                    Method me = reader.getClass().getMethod("close");
                    me.invoke(reader);
                } catch (Exception e) {
                }
            }
            // Release order is image, then display, then reader, then projection. Failures are ignored.
            if (virtualDisplay != null) {
                try {
                    Method me = virtualDisplay.getClass().getMethod("release");
                    me.invoke(virtualDisplay);
                } catch (Exception e) {
                }
            }
            if (imageReader != null) {
                try {
                    Method me = imageReader.getClass().getMethod("close");
                    me.invoke(imageReader);
                } catch (Exception e) {
                }
            }
            if (mediaProjection != null) {
                try {
                    Method me = mediaProjection.getClass().getMethod("stop");
                    me.invoke(mediaProjection);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns false when the reflective setup fails.
     */
    public static boolean initVirtualDisplay(VirtualDisplayScreenshot screenshot) {
        return screenshot.setupVirtualDisplay();
    }

    @Override
    public void startScreenshot(int w, int h, int dpi) {
        // Stores the size, takes the record lock, registers ScreenshotCallback, and launches the
        // activity that requests the projection.
        Logger.logVarargs("Logger", "startScreenShot----------------------");
        height = h;
        width = w;
        densityDpi = dpi;
        // acquire the lock
        RecordLock.lock();

        // set the call back
        RecordLock.setCallback(new ScreenshotCallback(this));

        // request the projection through an activity
        Intent intent = new Intent(mContext, RequestScreenshotActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
