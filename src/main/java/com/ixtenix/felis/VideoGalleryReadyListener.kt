/*
 * Forwards the video gallery's readiness to the engine as a _SetVideoGalleryReady message carrying
 * true or false to NativeInterface.
 */
package com.ixtenix.felis

import galleryready.GalleryReadyListener

class VideoGalleryReadyListener(private val activity: MainActivity) : GalleryReadyListener {
    override fun onVideoGalleryReady(videoGalleryIsPlayable: Boolean) {
        activity.engineMessenger.sendMessage(
            "NativeInterface",
            "_SetVideoGalleryReady",
            videoGalleryIsPlayable.toString()
        )
    }
}
