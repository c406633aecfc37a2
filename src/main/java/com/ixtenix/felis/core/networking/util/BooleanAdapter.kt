package com.ixtenix.felis.core.networking.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads the booleans of server JSON however they are written: true/false, "true"/"false",
 * "1"/"0" or a number (non-zero is true). Writes a JSON boolean.
 */
class BooleanAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonReader.Token.BOOLEAN -> reader.nextBoolean()
        JsonReader.Token.NUMBER -> reader.nextDouble() != 0.0
        JsonReader.Token.STRING -> reader.nextString().trim().let { it.equals("true", true) || it == "1" }
        else -> throw com.squareup.moshi.JsonDataException("Expected a boolean but was ${reader.peek()} at path ${reader.path}")
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Boolean) {
        writer.value(value)
    }
}
