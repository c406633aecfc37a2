package persistence

import java.lang.reflect.Type

interface JsonParser {
    fun <T> toJson(clazz: Class<T>, data: T): String
    fun <T> fromJson(clazz: Class<T>, json: String): T?

    fun fromJsonWithType(type: Type, json: String): Any?

    /** [fromJsonWithType] under the name the compliance preferences use. */
    fun decode(type: Type, json: String): Any? = fromJsonWithType(type, json)
    fun toJsonFromMap(type: Type, data: Map<*, *>): String

    /** Reads [json] as [clazz]; a JSON null throws instead of giving null. */
    fun <T> parse(clazz: Class<T>, json: String): T
}
