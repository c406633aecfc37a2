/*
 * Base span that replaces emoji text with a box sized from the emoji's metadata, scaled so that
 * its height matches the paint's font height; subclasses supply draw(). getSize reads the height
 * and width from the metadata table, stores the scale in mRatio and copies the paint's font
 * metrics into the caller's metrics.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.core.util.Preconditions;

import java.nio.ByteBuffer;

public abstract class EmojiSpan extends ReplacementSpan
{
    public float mRatio;
    public final EmojiMetadataItem metadata;
    /**
     * Reused on every getSize call, so measuring allocates nothing.
     */
    public final Paint.FontMetricsInt tmpFontMetrics;

    public EmojiSpan(final EmojiMetadataItem emojiMetadataItem) {
        this.tmpFontMetrics = new Paint.FontMetricsInt();
        this.mRatio = 1.0f;
        Preconditions.checkNotNull(emojiMetadataItem, "metadata cannot be null");
        this.metadata = emojiMetadataItem;
    }

    @Override
    public final int getSize(final Paint paint, @SuppressLint({ "UnknownNullness" }) final CharSequence charSequence, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        final Paint.FontMetricsInt tmpFontMetrics = this.tmpFontMetrics;
        paint.getFontMetricsInt(tmpFontMetrics);
        final int fontHeight = tmpFontMetrics.descent - tmpFontMetrics.ascent;
        final float scaledHeight = 1.0f * Math.abs(fontHeight);
        final EmojiMetadataItem metadata = this.metadata;
        final c1.c_2 table = metadata.getTable();
        final int heightOffset = table.a(14);
        final short noValue = 0;
        short metadataHeight;
        if (heightOffset != 0) {
            metadataHeight = ((ByteBuffer) table.d).getShort(heightOffset + table.a);
        }
        else {
            metadataHeight = 0;
        }
        // mRatio is the font height divided by the metadata height; for example, ascent -40 and
        // descent 10 give 50, a metadata height of 100 gives 0.5, and a width of 120 then becomes
        // 60.
        this.mRatio = scaledHeight / metadataHeight;
        final c1.c_2 table2 = metadata.getTable();
        final int heightOffset2 = table2.a(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) table2.d).getShort(heightOffset2 + table2.a);
        }
        final c1.c_2 table3 = metadata.getTable();
        final int widthOffset = table3.a(12);
        short metadataWidth;
        if (widthOffset != 0) {
            metadataWidth = ((ByteBuffer) table3.d).getShort(widthOffset + table3.a);
        }
        else {
            metadataWidth = noValue;
        }
        final short width = (short)(metadataWidth * this.mRatio);
        // Copying the paint's metrics keeps the line height unchanged by the span; a null argument
        // means the caller wants only the width.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = tmpFontMetrics.ascent;
            fontMetricsInt.descent = tmpFontMetrics.descent;
            fontMetricsInt.top = tmpFontMetrics.top;
            fontMetricsInt.bottom = tmpFontMetrics.bottom;
        }
        return width;
    }
}
