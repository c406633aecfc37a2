package com.ixtenix.felis.share.util

import androidx.core.content.FileProvider

/*
 * Dedicated FileProvider subclass used for sharing files.
 */
internal class ShareFileProvider : FileProvider()
