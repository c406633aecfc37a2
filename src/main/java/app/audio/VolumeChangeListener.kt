/*
 * Bundles a context, a dispatcher and a lazily obtained coroutine scope with the AudioManager
 * fetched once at construction.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class VolumeChangeListener(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val scope: dagger.Lazy<CoroutineScope>
) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
