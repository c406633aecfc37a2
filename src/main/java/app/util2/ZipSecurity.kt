/*
 * Maps a zip entry to a file under directory and throws ZipException when the entry's canonical
 * path lands outside it, for example through ../ segments.
 */
package app.util2

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipException

object ZipSecurity {
    fun resolveZipEntry(directory: File, entry: ZipEntry): File {
        val fileName = entry.name
        val outFile = File(directory, fileName)
        // The trailing separator stops a sibling such as /data/outx from passing as inside
        // /data/out.
        val normalizedDirectory = directory.canonicalPath + File.separator
        val normalizedTarget = outFile.canonicalPath

        require(normalizedTarget.startsWith(normalizedDirectory)) {
            throw ZipException("Illegal name: $fileName")
        }
        return outFile
    }
}
