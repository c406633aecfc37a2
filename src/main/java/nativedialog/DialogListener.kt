package nativedialog

/** Listeners of the native dialogs the app shows over the engine. */
interface DialogListener {

    /** Told when the player closes a native dialog without choosing anything. */
    fun interface DialogCancelCallback {
        fun onCancel()
    }
}
