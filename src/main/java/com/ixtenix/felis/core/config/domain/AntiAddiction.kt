/*
 * Age group ranges plus modes; parsing requires both lists.
 */
package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AntiAddiction(
    val ageGroupType: List<AgeGroupType>,
    val modes: List<AntiAddictionMode>,
)
