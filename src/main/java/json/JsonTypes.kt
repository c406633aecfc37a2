package json

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Generic JSON shapes (lists, maps) for the parsers' `fromJson(Type, …)`. */
object JsonTypes {
    /** [raw] with [typeArguments], e.g. `List<Product>`. */
    @JvmStatic
    fun parameterizedType(raw: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(raw, *typeArguments)
}
