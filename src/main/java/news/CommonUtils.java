package news;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import promo.creative.StreamUtils;

/** Small helpers of the news code. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /** Copies everything and closes both streams; a null input copies nothing. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        if (in == null) {
            out.close();
            return 0;
        }
        return StreamUtils.copy(in, out);
    }
}
