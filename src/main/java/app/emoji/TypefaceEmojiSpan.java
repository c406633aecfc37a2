/*
 * Draws an emoji span by painting the emoji's two chars from the repo's char array in the repo's
 * typeface, then restoring the paint's own typeface.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class TypefaceEmojiSpan extends EmojiSpan
{
    public TypefaceEmojiSpan(final EmojiMetadataItem emojiMetadataItem) {
        super(emojiMetadataItem);
    }

    @Override
    public final void draw(final Canvas canvas, @SuppressLint({ "UnknownNullness" }) final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        androidx.emoji2.text.EmojiCompat.get().getClass();
        final EmojiMetadataItem metadata = this.metadata;
        final androidx.emoji2.text.MetadataRepo metadataRepo = metadata.metadataRepo;
        final Typeface mTypeface = metadataRepo.d;
        final Typeface typeface = paint.getTypeface();
        paint.setTypeface(mTypeface);
        // Each emoji takes two chars in the array, so index 3 starts at offset 6; restoring the
        // typeface afterwards keeps later text drawn with this paint in its own font.
        canvas.drawText(metadataRepo.getEmojiCharArray(), metadata.index * 2, 2, x, y, paint);
        paint.setTypeface(typeface);
    }
}
