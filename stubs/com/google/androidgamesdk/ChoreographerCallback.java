// Stand-in for the Android Game SDK's frame callback type (part of the engine's runtime, not served).
package com.google.androidgamesdk;

import android.view.Choreographer;

public interface ChoreographerCallback extends Choreographer.FrameCallback {
}
