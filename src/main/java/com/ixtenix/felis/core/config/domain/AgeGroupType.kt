/*
 * A named age range; parsing requires both minAge and maxAge.
 */
package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AgeGroupType(
    val id: String,
    val minAge: Int,
    val maxAge: Int,
)
