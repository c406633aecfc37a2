package com.a11.compliance.core.data.internal.persistence.model;

import com.squareup.moshi.Json;

/** How the web bundle ended a collection: with a result, with an error, or broken off. */
public enum ReturnType {
    success,
    failed,
    @Json(name = "break") break_
}
