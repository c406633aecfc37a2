package app.util

/** Checks on strings that come from the engine, where a missing value may arrive as "null". */
object StringChecks {
    /** True for a string that carries a value: not null, not empty and not the text "null". */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrEmpty() && value != "null"
}
