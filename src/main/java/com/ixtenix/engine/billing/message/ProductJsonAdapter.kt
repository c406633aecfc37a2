package com.ixtenix.engine.billing.message

import gi.a0_2
import gi.e0_2
import gi.r_2
import gi.w_2
import hi.b_2

class ProductJsonAdapter(moshi: e0_2) : r_2<Product>() {

    private val options = w_2.a_2.a("", "")

    private val stringAdapter: r_2<String> = moshi.c(String::class.java, emptySet(), "")

    private val intAdapter: r_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "typeValue")

    override fun fromJson(reader: w_2): Product {
        var productId: String? = null
        var typeValue: Int? = null

        reader.b()
        while (reader.m()) {
            when (reader.M(options)) {
                -1 -> {
                    reader.Q()
                    reader.R()
                }
                0 -> productId =
                    stringAdapter.fromJson(reader) ?: throw b_2.l("", "", reader)
                1 -> typeValue =
                    intAdapter.fromJson(reader) ?: throw b_2.l("typeValue", "", reader)
            }
        }
        reader.e()
        return Product(
            productId = productId ?: throw b_2.f("", "", reader),
            typeValue = typeValue ?: throw b_2.f("typeValue", "", reader)
        )
    }

    override fun toJson(writer: a0_2, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("")
        stringAdapter.toJson(writer, value_.productId)
        writer.o("")
        intAdapter.toJson(writer, value_.typeValue)
        writer.i()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Product)"
}
