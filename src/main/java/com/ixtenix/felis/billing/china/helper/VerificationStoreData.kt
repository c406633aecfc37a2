/*
 * Moshi JSON model for store verification data, keyed by the same names as its properties.
 */
package com.ixtenix.felis.billing.china.helper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only cpOrderId and uid accept null.
 */
@JsonClass(generateAdapter = true)
internal class VerificationStoreData(

    @Json(name = "appId")
    val appId: String,

    @Json(name = "cpOrderId")
    val cpOrderId: String?,

    @Json(name = "uid")
    val uid: String?,

    @Json(name = "paymentProvider")
    val paymentProvider: String

)
