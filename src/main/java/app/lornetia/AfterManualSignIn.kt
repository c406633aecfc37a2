/*
 * Starts sign-in again when invoked; it is handed to the manual sign-in error dialog.
 */
package app.lornetia

internal class AfterManualSignIn(
    private val lorneTia: LorneTiaImpl,
) : Function0<Unit> {

    override fun invoke() {
        lorneTia.authentication.signIn(lorneTia.activity)
    }
}
