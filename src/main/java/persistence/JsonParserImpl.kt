/*
 * Serializes and deserializes JSON with Moshi adapters built on each call, serving two parser
 * interfaces at once. The class-based and type-based fromJson variants run through
 * invalidAsException, so Moshi's JsonDataException and IOException reach callers as
 * InvalidJsonException. parse builds on the class-based fromJson and also turns a null result into
 * that exception.
 */
package persistence

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import dagger.Lazy
import java.io.IOException
import java.lang.reflect.Type
import json.JsonParser.InvalidJsonException

/**
 * Moshi is requested from serializerProvider only when a method first runs, so building this class
 * does not build Moshi.
 */
class JsonParserImpl(private val serializerProvider: Lazy<Moshi>) : JsonParser, json.JsonParser {
    override fun <T> toJson(clazz: Class<T>, data: T): String {
        return serializerProvider.get().adapter(clazz).toJson(data)
    }

    override fun <T> fromJson(clazz: Class<T>, json: String): T? {
        return invalidAsException(json) { serializerProvider.get().adapter(clazz).fromJson(json) }
    }

    override fun fromJsonWithType(type: Type, json: String): Any? {
        val moshi = serializerProvider.get()
        return moshi.adapter<Any>(type).fromJson(json)
    }

    override fun toJsonFromMap(type: Type, data: Map<*, *>): String {
        return serializerProvider.get().adapter<Any>(type).toJson(data)
    }

    override fun toJsonWithType(type: Type, data: Any?): String {
        return serializerProvider.get().adapter<Any>(type).toJson(data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJson(type: Type, json: String): T? {
        return invalidAsException(json) { serializerProvider.get().adapter<Any>(type).fromJson(json) as T? }
    }

    override fun <T> parse(clazz: Class<T>, json: String): T {
        // A literal JSON null makes fromJson return null, which becomes an InvalidJsonException
        // with no cause; for example, json "null" gives the message Null json: 'null'.
        return fromJson(clazz, json) ?: throw InvalidJsonException("Null json: '$json'", null)
    }

    /**
     * Moshi's data and syntax errors are passed on as [InvalidJsonException].
     */
    private inline fun <T> invalidAsException(json: String, block: () -> T): T {
        // Both exception types are wrapped the same way, and the offending text is put into the
        // message.
        try {
            return block()
        } catch (e: JsonDataException) {
            throw InvalidJsonException("Invalid json: '$json'", e)
        } catch (e: IOException) {
            throw InvalidJsonException("Invalid json: '$json'", e)
        }
    }
}
