package com.a11.compliance.core.data.internal.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * For values typed Object (preference maps, bundle answers): JSON numbers without a fraction come
 * back as Int (or Long when too big) instead of Double, so they can be stored in preferences as
 * they were written.
 */
object DynamicJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != Any::class.java || annotations.isNotEmpty()) return null
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? =
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    val number = reader.nextDouble()
                    when {
                        number % 1.0 != 0.0 -> number
                        number >= Int.MIN_VALUE && number <= Int.MAX_VALUE -> number.toInt()
                        else -> number.toLong()
                    }
                } else {
                    delegate.fromJson(reader)
                }

            override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
        }
    }
}
