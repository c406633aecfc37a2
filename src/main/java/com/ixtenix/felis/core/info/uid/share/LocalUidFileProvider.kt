/*
 * An empty FileProvider subclass that serves app files as content URIs.
 */
package com.ixtenix.felis.core.info.uid.share

import androidx.core.content.FileProvider

internal class LocalUidFileProvider : FileProvider() {

    companion object
}
