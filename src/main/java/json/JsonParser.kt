package json

import java.lang.reflect.Type

/**
 * The app's JSON parser. Classes are read and written by their own adapters; generic shapes
 * (lists, maps) go through a [Type] built with `Types.newParameterizedType`.
 */
interface JsonParser {
    fun <T> toJson(clazz: Class<T>, data: T): String

    fun toJson(type: Type, data: Any?): String = toJsonWithType(type, data)

    fun toJsonWithType(type: Type, data: Any?): String

    /**
     * Returns null for a JSON null literal; malformed input throws [InvalidJsonException].
     */
    fun <T> fromJson(clazz: Class<T>, json: String): T?

    fun <T> fromJson(type: Type, json: String): T?

    class InvalidJsonException(message: String?, cause: Throwable?) : Exception(message, cause)
}
