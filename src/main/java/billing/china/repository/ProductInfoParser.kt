package billing.china.repository

import android.content.Context
import com.ixtenix.felis.billing.china.repository.ChinaProductInfo
import json.JsonParser
import com.squareup.moshi.Types

/**
 * Reads the app's product catalogue, the asset "iap.cfg": a JSON array of
 * `{"id", "dashboard_id", "name", "price"}`, one entry per product the China store sells.
 */
internal class ProductInfoParser {
    fun getInfoFromSrcCn(context: Context, jsonParser: JsonParser): List<ChinaProductInfo> {
        val json = context.assets.open(CATALOGUE).bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, ChinaProductInfo::class.java)
        return jsonParser.fromJson<List<ChinaProductInfo>>(type, json) ?: emptyList()
    }

    private companion object {
        const val CATALOGUE = "iap.cfg"
    }
}
