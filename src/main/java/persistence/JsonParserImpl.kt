package persistence

import com.squareup.moshi.Moshi
import inject.InstanceProvider
import java.lang.reflect.Type

internal class JsonParserImpl(private val serializerProvider: InstanceProvider<Moshi>) : JsonParser {
    override fun <T> toJson(clazz: Class<T>, data: T): String {
        return serializerProvider.get().adapter(clazz).toJson(data)
    }

    /**
     * Returns null only for a JSON null literal; malformed input makes Moshi throw.
     */
    override fun <T> fromJson(clazz: Class<T>, json: String): T? {
        return serializerProvider.get().adapter(clazz).fromJson(json)
    }

    /**
     * Moshi builds the adapter from the given Type, so generic shapes decode correctly.
     */
    override fun fromJsonWithType(type: Type, json: String): Any? {
        val moshi = serializerProvider.get()
        return moshi.adapter<Any>(type).fromJson(json)
    }

    override fun toJsonFromMap(type: Type, data: Map<*, *>): String {
        return serializerProvider.get().adapter<Any>(type).toJson(data)
    }
}
