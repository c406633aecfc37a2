package com.a11.compliance.core.networking.connectivity

import app.util2.Logger

/** Logger's switch under the name this package uses. */
internal var Logger.isEnabled: Boolean
    get() = enabled
    set(value) { enabled = value }
