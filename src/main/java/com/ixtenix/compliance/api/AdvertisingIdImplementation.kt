package com.ixtenix.compliance.api

/** Which advertising id source compliance reads. The order is relied on: keep it. */
enum class AdvertisingIdImplementation { DISABLE, AUTO, GOOGLE, AMAZON, HUAWEI }
