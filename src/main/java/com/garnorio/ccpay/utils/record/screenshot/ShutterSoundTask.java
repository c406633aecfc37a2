package com.garnorio.ccpay.utils.record.screenshot;

/**
 * Plays the loaded shutter sound once, at full volume and normal rate. Errors are printed.
 */
class ShutterSoundTask implements Runnable {
    final ScreenshotCapturer capturer;
    public ShutterSoundTask(ScreenshotCapturer capturer) {
        this.capturer = capturer;
    }
    @Override
    public void run() {
        try {
            capturer.soundPool.play(capturer.soundId,1,1,0,0,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
