/*
 * An InputStream that is at end of stream from the first read.
 */
package coreutil

import java.io.InputStream

internal class EmptyInputStream : InputStream() {
    override fun read(): Int = -1
}
