package galleryready

/** Told whether the video gallery can be opened (its URL is set and some gallery can show it). */
fun interface GalleryReadyListener {
    fun onVideoGalleryReady(videoGalleryIsPlayable: Boolean)
}
