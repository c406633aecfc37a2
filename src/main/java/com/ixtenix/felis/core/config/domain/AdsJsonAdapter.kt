/*
 * Moshi adapter that turns an Ads value into a JSON object and back. fromJson walks the object's
 * names, matches each one against options by index, and passes its value to one nested adapter per
 * field; names it does not know are skipped. Required fields are checked at two points: an
 * explicit JSON null fails at once, and a field that never appears fails after the object closes.
 * toJson writes the four field names in a fixed order.
 */
package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdsJsonAdapter(moshi: Moshi) : JsonAdapter<Ads>() {
    /**
     * The index order here is what selectName returns (0 adQualityTrackingId through 3 splash),
     * and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adQualityTrackingId", "interstitial", "rewarded", "splash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "adQualityTrackingId",
    )

    private val interstitialAdapter: JsonAdapter<Interstitial> = moshi.adapter<Interstitial>(
        Interstitial::class.java,
        emptySet(), "interstitial",
    )

    private val rewardedAdapter: JsonAdapter<Rewarded> = moshi.adapter<Rewarded>(
        Rewarded::class.java,
        emptySet(), "rewarded",
    )

    private val splashAdapter: JsonAdapter<Splash> = moshi.adapter<Splash>(
        Splash::class.java,
        emptySet(), "splash",
    )

    override fun fromJson(reader: JsonReader): Ads {
        var adQualityTrackingId: String? = null
        var interstitial: Interstitial? = null
        var rewarded: Rewarded? = null
        var splash: Splash? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is accepted here and stored as null, unlike the three required
                // fields below.
                0 -> adQualityTrackingId = stringAdapter.fromJson(reader)
                1 -> interstitial = interstitialAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("interstitial", "interstitial", reader)
                2 -> rewarded = rewardedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewarded", "rewarded", reader)
                3 -> splash = splashAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("splash", "splash", reader)
                -1 -> {
                    // An unknown name (selectName gives -1) is consumed together with its value,
                    // so the loop can move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a field appears twice, its last value wins; missingProperty is thrown only when a
        // required field never appeared at all.
        return Ads(
            adQualityTrackingId,
            interstitial ?: throw Util.missingProperty("interstitial", "interstitial", reader),
            rewarded ?: throw Util.missingProperty("rewarded", "rewarded", reader),
            splash ?: throw Util.missingProperty("splash", "splash", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ads?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("adQualityTrackingId")
        stringAdapter.toJson(writer, value_.adQualityTrackingId)
        writer.name("interstitial")
        interstitialAdapter.toJson(writer, value_.interstitial)
        writer.name("rewarded")
        rewardedAdapter.toJson(writer, value_.rewarded)
        writer.name("splash")
        splashAdapter.toJson(writer, value_.splash)
        writer.endObject()
    }

    /**
     * The capacity of 25 matches the output exactly: 21 characters of prefix, 3 for Ads and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Ads").append(')')
    }
}
