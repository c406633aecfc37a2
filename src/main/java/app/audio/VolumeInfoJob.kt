/*
 * Reads the music stream's volume as a truncated whole percentage of its maximum; level 7 of 15
 * gives 46.
 */
package app.audio

import android.media.AudioManager

class VolumeInfoJob(private val listener: VolumeChangeListener) {
    fun run(): Long {
        val current = listener.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = listener.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return (current.toDouble() / max.toDouble() * 100).toLong()
    }
}
