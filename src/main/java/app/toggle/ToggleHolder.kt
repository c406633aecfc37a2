package app.toggle

/** An on/off switch that can be flipped at run time and read from any thread. */
open class ToggleHolder(@Volatile var enabled: Boolean = false) {
    fun isEnabled(): Boolean = enabled
}
