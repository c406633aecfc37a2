/*
 * Tells the NativeInterface receiver that a native dialog was cancelled, with an empty payload.
 */
package achievements

import nativedialog.DialogListener.DialogCancelCallback

class DialogCancelListener(private val host: GameServicesController) : DialogCancelCallback {
    override fun onCancel() {
        host.bridge.sendMessage("NativeInterface", "_NativeDialogCancelled", "")
    }
}
