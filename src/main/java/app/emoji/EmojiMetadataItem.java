/*
 * Reads one emoji's entry out of the metadata buffer held by a MetadataRepo, following relative
 * int offsets from the metadata list to the entry's table and from there to fields inside it.
 * getTable() finds the entry for index and fills a per-thread reusable object with the buffer and
 * the positions. The codepoint readers, toString and EmojiSpan read fields through that object,
 * each immediately after its own getTable call.
 */
package app.emoji;

import java.nio.ByteBuffer;

public final class EmojiMetadataItem {
    /**
     * One reusable table object per thread, so lookups allocate nothing after the first on each
     * thread; the object getTable returns is overwritten by the next getTable call on that thread,
     * for any item.
     */
    public static final ThreadLocal<c1.a_2> bufferCache;
    public volatile int cacheOffset;
    /**
     * Position of this emoji in the repo's metadata list; getTable uses it as the vector element
     * index, and TypefaceEmojiSpan uses index*2 as its offset into the emoji char array.
     */
    public final int index;
    public final androidx.emoji2.text.MetadataRepo metadataRepo;

    public EmojiMetadataItem(final androidx.emoji2.text.MetadataRepo metadataRepo, final int index) {
        this.cacheOffset = 0;
        this.metadataRepo = metadataRepo;
        this.index = index;
    }

    public final int getCodepoint(final int position) {
        final c1.c_2 table = this.getTable();
        final int vectorOffset = table.a(16);
        int defaultValue = 0;
        int codepoint;
        if (vectorOffset != 0) {
            final int vectorPosition = vectorOffset + table.a;
            final ByteBuffer buffer = (ByteBuffer) table.d;
            // The int at vectorPosition is a relative offset to the vector, whose first 4 bytes
            // hold its length, so element i is at vectorPosition + offset + 4 + 4*i; with 100 and
            // 20, element 2 is read at 132. Callers must keep position below getCodepointCount().
            codepoint = buffer.getInt(position * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
        }
        else {
            codepoint = defaultValue;
        }
        return codepoint;
    }

    public final int getCodepointCount() {
        final c1.c_2 table = this.getTable();
        final int vectorOffset = table.a(16);
        int count = 0;
        if (vectorOffset != 0) {
            final int vectorPosition = vectorOffset + table.a;
            count = ((ByteBuffer) table.d).getInt(((ByteBuffer) table.d).getInt(vectorPosition) + vectorPosition);
        }
        return count;
    }

    public final c1.a_2 getTable() {
        ThreadLocal<c1.a_2> bufferCache = EmojiMetadataItem.bufferCache;
        c1.a_2 item = bufferCache.get();
        if (item == null) {
            item = new c1.a_2();
            bufferCache.set(item);
        }
        final c1.c_2 metadataList = this.metadataRepo.getMetadataList();
        final int listOffset = metadataList.a(6);
        if (listOffset != 0) {
            final int listPosition = listOffset + metadataList.a;
            final ByteBuffer buffer = (ByteBuffer) metadataList.d;
            final int vectorStart = buffer.getInt(listPosition);
            final int dataStart = listPosition + 4;
            // Entries are 4-byte relative offsets; with vectorStart 8 and dataStart 60, entry 3 is
            // at 80, and the table starts at 80 plus the int stored there.
            final int entryPosition = 4 * this.index + (vectorStart + dataStart);
            final int entryOffset = ((ByteBuffer) metadataList.d).getInt(entryPosition);
            final int tablePosition = entryPosition + entryOffset;
            final ByteBuffer itemBuffer = (ByteBuffer) metadataList.d;
            item.d = itemBuffer;
            if (itemBuffer != null) {
                item.a = tablePosition;
                final int vtablePosition = tablePosition - itemBuffer.getInt(tablePosition);
                item.b = vtablePosition;
                item.c = ((ByteBuffer) item.d).getShort(vtablePosition);
            }
            else {
                item.a = 0;
                item.b = 0;
                item.c = 0;
            }
        }
        return item;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        final c1.c_2 table = this.getTable();
        final int idOffset = table.a(4);
        int id;
        if (idOffset != 0) {
            id = ((ByteBuffer) table.d).getInt(idOffset + table.a);
        }
        else {
            id = 0;
        }
        sb.append(Integer.toHexString(id));
        sb.append(", codepoints:");
        for (int codepointCount = this.getCodepointCount(), i = 0; i < codepointCount; ++i) {
            sb.append(Integer.toHexString(this.getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }

    static {
        bufferCache = new ThreadLocal<>();
    }
}
