/*
 * Stores one promo image as a file at a fixed path. readBytes returns the file's whole content, or
 * null when the file does not exist. writeBytes creates missing parent directories and then writes
 * the given bytes. Both methods are synchronized on the instance, and PromoImageHandler shares one
 * instance per path through its pool, so reads and writes of one path through that pool do not
 * overlap.
 */
package promo.creative;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import logging.Logger;
import logging.LoggerFactory;


public final class PromoImageCache {

    public final String filePath;

    public PromoImageCache(final String pFilePath) {
        // A null or empty path is rejected with IllegalArgumentException when the object is
        // constructed.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(pFilePath), "filePath must not be empty");
        this.filePath = pFilePath;
    }

    public final synchronized byte[] readBytes() {
        try {
            byte[] data = null;

            String fileName = filePath;
            if (!new File(fileName).exists()) {
                return null;
            } else {
                File f = new File(fileName);
                BufferedInputStream is = new BufferedInputStream(new FileInputStream(f));
                // 4096 is only the starting capacity; the buffer grows to fit larger files.
                ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
                StreamUtils.copy(is, baos);
                data = baos.toByteArray();
            }
            return data;
        } catch (Throwable e) {
            // Writing "throw rethrow(e)" tells the compiler that this branch ends, while rethrow
            // itself throws the original exception unchanged.
            throw rethrow(e);
        }
    }

    public final synchronized void writeBytes(final byte[] data) {
        try {
            String dirName = new File(filePath).getParent();
            final File dir = new File(dirName);
            // Parent directories are created first so that opening the file does not fail for a
            // new cache directory; the result is ignored because a directory that already exists
            // is fine.
            dir.mkdirs();

            String fileName = filePath;
            final int sz = data.length;
            File f = new File(fileName);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(f));

            StreamUtils.copy(bais, os);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException and the
        // original throwable propagates.
        throw (T) thrown;
    }

    public static final Logger logger = LoggerFactory.getLogger("PromoCreativeImageCache");

}
