package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The app's reading of untyped JSON values (`Any`, e.g. the values of a config section's map):
 * whole numbers are read as Long instead of Double, so ids and times keep their exact value;
 * objects, arrays and everything else read as Moshi reads them.
 */
class CustomJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != Any::class.java || annotations.isNotEmpty()) return null
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? = when (reader.peek()) {
                JsonReader.Token.NUMBER -> {
                    val text = reader.nextString()
                    text.toLongOrNull() ?: text.toDouble()
                }
                JsonReader.Token.BEGIN_OBJECT -> {
                    val map = LinkedHashMap<String, Any?>()
                    reader.beginObject()
                    while (reader.hasNext()) map[reader.nextName()] = fromJson(reader)
                    reader.endObject()
                    map
                }
                JsonReader.Token.BEGIN_ARRAY -> {
                    val list = ArrayList<Any?>()
                    reader.beginArray()
                    while (reader.hasNext()) list.add(fromJson(reader))
                    reader.endArray()
                    list
                }
                else -> delegate.fromJson(reader)
            }

            override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
        }
    }
}
