// Stand-in for the first steps the Unity engine's C# start-up takes through the host activity's
// engine binding (the engine itself is not rebuilt here): once its scene runs it says it is ready
// to receive messages, reports loading progress, shows the post-loading dialog, hides the loading
// screen when that dialog is done and releases the start-up pause it was created under.
package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixtenix.engine.LegacyEngineBinding;
import com.ixtenix.engine.loadingscreen.LoadingScreenBinding;

public final class EngineKick {
    /** What the stand-in engine did, oldest first (for the start runner and tests). */
    public static final java.util.List<String> steps =
            java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private EngineKick() {
    }

    /** Runs the engine's start-up calls on the main thread, one message each, as the engine would. */
    public static void start(LegacyEngineBinding binding) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            step("readyToReceiveMessages");
            binding.readyToReceiveMessages();
        });
        float[] progress = {0.25f, 0.5f, 1f};
        for (float p : progress) {
            handler.post(() -> {
                step("loadingScreen.setProgress(" + p + ")");
                binding.getLoadingScreen().setProgress(p);
            });
        }
        handler.post(() -> {
            step("loadingScreen.showPostLoadingDialog");
            binding.getLoadingScreen().showPostLoadingDialog();
            waitForPostLoading(handler, binding);
        });
    }

    private static void waitForPostLoading(Handler handler, LegacyEngineBinding binding) {
        LoadingScreenBinding loadingScreen = binding.getLoadingScreen();
        if (!loadingScreen.isPostLoadingCompleted()) {
            handler.postDelayed(() -> waitForPostLoading(handler, binding), 100);
            return;
        }
        step("loadingScreen.hide");
        loadingScreen.hide();
        step("resume");
        binding.resume();
    }

    private static void step(String name) {
        steps.add(name);
        Log.i("UnityEngine", name);
    }
}
