package com.ixtenix.felis.core.config.dto

/**
 * The body of the remote config request: the publisher's apps found on the device, what is known
 * about the user and the app itself.
 */
data class PostBodyData(
    val installedApps: List<String>,
    val user: PostUserData,
    val app: AppData
)

/**
 * [gender] is the ordinal of the subject data gender.
 */
data class PostUserData(
    val gender: Int,
    val userChosenCountryCode: String?,
    val ageGroupId: String?,
    val antiAddiction: PostAntiAddictionData?
)

data class PostAntiAddictionData(val id: String?, val source: String?)

data class AppData(val appVersion: String?, val signature: String?)
