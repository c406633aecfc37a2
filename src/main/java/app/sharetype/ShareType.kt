package app.sharetype

/** What is shared, with the MIME type the share sheet is asked for. */
enum class ShareType(val mimeType: String) {
    TEXT("text/plain"),
    IMAGE("image/jpeg"),
    VIDEO("video/*"),
}
