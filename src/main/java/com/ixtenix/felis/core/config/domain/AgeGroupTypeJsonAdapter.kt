/*
 * Moshi adapter for AgeGroupType objects, which have three required fields: id, minAge and maxAge.
 * fromJson accepts the names in any order and skips unknown ones. It rejects an explicit null at
 * once and reports a missing field only after the object ends. toJson writes id, minAge and maxAge
 * in that order.
 */
package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AgeGroupTypeJsonAdapter(moshi: Moshi) : JsonAdapter<AgeGroupType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "minAge", "maxAge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id",
    )

    /**
     * This one adapter, built on the primitive int type, reads and writes both minAge and maxAge.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(), "minAge",
    )

    override fun fromJson(reader: JsonReader): AgeGroupType {
        var id: String? = null
        var minAge: Int? = null
        var maxAge: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> minAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAge", "minAge", reader)
                2 -> maxAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAge", "maxAge", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"a","minAge":3} fails here with missingProperty for maxAge, because
        // endObject has already run.
        return AgeGroupType(
            id ?: throw Util.missingProperty("id", "id", reader),
            minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
            maxAge ?: throw Util.missingProperty("maxAge", "maxAge", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgeGroupType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("minAge")
        intAdapter.toJson(writer, value_.minAge)
        writer.name("maxAge")
        intAdapter.toJson(writer, value_.maxAge)
        writer.endObject()
    }

    /**
     * 34 is 21 for the prefix, 12 for AgeGroupType and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AgeGroupType").append(')')
    }
}
