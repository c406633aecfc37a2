/*
 * Converts BatteryInfo to and from a JSON object for Moshi, passing each field to Moshi's Int and
 * Boolean adapters. Reading matches key names against a prepared option list, rejects explicit
 * nulls, skips unknown keys and fails if either field is absent. Writing emits both fields in a
 * fixed order.
 */
package com.ixtenix.felis.core.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryInfo>() {
    /**
     * selectName below returns each name's index in this list, so 0 means level and 1 means
     * charging; reordering these names changes which branch each key reaches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("level", "charging")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "charging")

    override fun fromJson(reader: JsonReader): BatteryInfo? {
        reader.beginObject()

        var level: Int? = null
        var charging: Boolean? = null
        while (reader.hasNext()) {
            // A name not in options gives -1, so {"level":80,"temp":30} skips temp and keeps level
            // 80.
            when (reader.selectName(options)) {
                0 ->
                    level =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                1 -> charging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charging", "charging", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; a missing key throws here, only after the whole
        // object has been read.
        return BatteryInfo(level ?: throw Util.missingProperty("level", "level", reader), charging ?: throw Util.missingProperty("charging", "charging", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BatteryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("charging")
        booleanAdapter.toJson(writer, value_.charging)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("BatteryInfo")
            append(')')
        }
    }
}
