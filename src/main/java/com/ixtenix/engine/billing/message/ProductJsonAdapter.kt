/*
 * Converts a Product to and from a JSON object with two members, reading a string into productId
 * and an int into typeValue through Moshi's String and Int adapters. Reading collects both values
 * into nullable locals, skips unknown names, and builds the Product only after the object ends, so
 * a missing or null member throws a JsonDataException instead of producing a partial object.
 */
package com.ixtenix.engine.billing.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {

    /**
     * Position in this list is the index selectName returns: the first entry fills productId and
     * the second fills typeValue, so reordering it swaps which field a member lands in.
     */
    private val options = JsonReader.Options.of("", "")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "")

    /**
     * javaPrimitiveType is never null for Int, so the !! here cannot fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "typeValue")

    override fun fromJson(reader: JsonReader): Product {
        var productId: String? = null
        var typeValue: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name outside options, and both the name and its value are
            // skipped to keep the reader on the next member; a repeated member simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("", "", reader)
                1 -> typeValue =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeValue", "", reader)
            }
        }
        reader.endObject()
        return Product(
            productId = productId ?: throw Util.missingProperty("", "", reader),
            typeValue = typeValue ?: throw Util.missingProperty("typeValue", "", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Members are written in the same order as options, product id first and type value
        // second.
        writer.beginObject()
        writer.name("")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("")
        intAdapter.toJson(writer, value_.typeValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Product)"
}
