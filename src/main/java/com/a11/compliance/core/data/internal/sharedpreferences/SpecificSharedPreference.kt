package com.a11.compliance.core.data.internal.sharedpreferences

/**
 * Where a preference written for the web bundle lives: in the private compliance file, or in the
 * app's default preferences (IAB TCF keys, which other SDKs read from there).
 */
class SpecificSharedPreference(
    val isPrivate: Boolean,
)
