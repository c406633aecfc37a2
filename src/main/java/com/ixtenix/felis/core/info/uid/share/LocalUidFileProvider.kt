package com.ixtenix.felis.core.info.uid.share

import i0.c_2

/**
 * Subclass of c_2 with no overrides; all behaviour comes from c_2.
 */
internal class LocalUidFileProvider : c_2() {

    companion object
}
