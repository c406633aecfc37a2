/*
 * Creates a MediaCodec CryptoInfo encryption pattern from a count of encrypted blocks and a count
 * of skipped blocks.
 */
package app.emoji;

import android.media.MediaCodec;

public final class CryptoPatterns {
    public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
