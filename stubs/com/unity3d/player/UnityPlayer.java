// Stand-in for the Unity engine's player view (the engine itself is not rebuilt here). It shows a
// plain label where the game would render, and records the messages native code sends to the engine.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** Every message sent to the engine, as "gameObject.method(message)", oldest first. */
    public static final List<String> sentMessages = Collections.synchronizedList(new ArrayList<>());

    private boolean paused = true;
    private boolean started = false;

    public UnityPlayer(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Unity engine stand-in");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(40, 40, 60));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + "(" + message + ")";
        sentMessages.add(line);
        Log.i("UnityPlayer", line);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        started = true;
    }

    /** True once the player has run (been resumed) at least once. */
    public boolean isStarted() {
        return started;
    }

    public boolean isPaused() {
        return paused;
    }
}
