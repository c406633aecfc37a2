/*
 * Supplies base request parameters as an insertion-ordered map, so keys keep the order they were
 * added.
 */
package queryparams

internal interface ParamsProvider {
    fun buildBaseParams(): LinkedHashMap<String, Any?>
}
