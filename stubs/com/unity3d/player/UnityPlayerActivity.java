// Stand-in for the Unity engine's host activity (the engine itself is not rebuilt here): it creates
// the player view as the content of android.R.id.content and pauses/resumes it with the activity; on
// the first resume the stand-in engine (EngineKick) starts driving a host that implements the engine
// binding.
package com.unity3d.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UnityPlayerActivity extends AppCompatActivity {
    protected UnityPlayer mUnityPlayer;
    private boolean engineKicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        // The engine's scene starts with the first resume and then drives the host through its binding.
        if (!engineKicked && this instanceof com.ixtenix.engine.LegacyEngineBinding) {
            engineKicked = true;
            EngineKick.start((com.ixtenix.engine.LegacyEngineBinding) this);
        }
    }
}
