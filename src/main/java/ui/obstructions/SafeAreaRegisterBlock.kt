/*
 * Suspends while passing each emitted safe area to the listener.
 */
package ui.obstructions

internal suspend fun SafeAreaRegistration.safeAreaRegisterBlock() {
    obstructions.safeArea.collect { safeArea ->
        listener(safeArea)
    }
}
