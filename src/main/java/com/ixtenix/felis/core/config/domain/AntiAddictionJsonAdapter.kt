/*
 * Moshi adapter for AntiAddiction, which holds two required lists. Each list is read through an
 * adapter for a parameterized MutableList type, so Moshi handles each element with the adapter it
 * resolves for that element's class. fromJson skips unknown names and fails on a null or missing
 * list. toJson writes ageGroupType first, then modes.
 */
package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AntiAddictionJsonAdapter(moshi: Moshi) : JsonAdapter<AntiAddiction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ageGroupType", "modes")

    /**
     * The List type is built at runtime with Types.newParameterizedType, because a generic class
     * literal cannot carry its element type.
     */
    private val ageGroupTypesAdapter: JsonAdapter<List<AgeGroupType>> = moshi.adapter<List<AgeGroupType>>(
        Types.newParameterizedType(MutableList::class.java, AgeGroupType::class.java),
        emptySet(), "ageGroupType",
    )

    private val modesAdapter: JsonAdapter<List<AntiAddictionMode>> = moshi.adapter<List<AntiAddictionMode>>(
        Types.newParameterizedType(MutableList::class.java, AntiAddictionMode::class.java),
        emptySet(), "modes",
    )

    override fun fromJson(reader: JsonReader): AntiAddiction {
        var ageGroupType: List<AgeGroupType>? = null
        var modes: List<AntiAddictionMode>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a null or a missing
                // value fails.
                0 -> ageGroupType = ageGroupTypesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ageGroupType", "ageGroupType", reader)
                1 -> modes = modesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modes", "modes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AntiAddiction(
            ageGroupType ?: throw Util.missingProperty("ageGroupType", "ageGroupType", reader),
            modes ?: throw Util.missingProperty("modes", "modes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AntiAddiction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ageGroupType")
        ageGroupTypesAdapter.toJson(writer, value_.ageGroupType)
        writer.name("modes")
        modesAdapter.toJson(writer, value_.modes)
        writer.endObject()
    }

    /**
     * 35 is 21 for the prefix, 13 for AntiAddiction and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AntiAddiction").append(')')
    }
}
