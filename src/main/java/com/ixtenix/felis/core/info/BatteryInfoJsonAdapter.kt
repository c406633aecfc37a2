package com.ixtenix.felis.core.info

import gi.JsonAdapter
import gi.JsonReader
import gi.JsonWriter
import gi.Moshi
import hi.Util

class BatteryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryInfo>() {
    /**
     * Index 0 is "level" and 1 is "charging", matching the branches in fromJson, so keep the two
     * in the same order.
     */
    val options: JsonReader.Options = JsonReader.Options.a("level", "charging")

    val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.java, emptySet(), "level")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.c(Boolean::class.java, emptySet(), "charging")

    override fun fromJson(reader: JsonReader): BatteryInfo? {
        reader.b()

        var level: Int? = null
        var charging: Boolean? = null
        while (reader.m()) {
            // A key that appears twice keeps its last value. Names outside options give -1, and
            // their values are skipped.
            when (reader.M(options)) {
                0 ->
                    level =
                        intAdapter.fromJson(reader) ?: throw Util.l("level", "level", reader)
                1 -> charging = booleanAdapter.fromJson(reader) ?: throw Util.l("charging", "charging", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Q()
                    reader.R()
                }
            }
        }
        reader.e()
        // Missing keys are reported only after the object is closed.
        return BatteryInfo(level ?: throw Util.f("level", "level", reader), charging ?: throw Util.f("charging", "charging", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BatteryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("level")
        intAdapter.toJson(writer, value_.level)
        writer.o("charging")
        booleanAdapter.toJson(writer, value_.charging)
        writer.i()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("BatteryInfo")
            append(')')
        }
    }
}
