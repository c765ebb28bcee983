// Stand-in for emoji2's TypefaceEmojiRasterizer: one emoji of the metadata, with whether the system can draw it (0 unchecked, 1 no, 2 yes).
package emoji;

import java.nio.ByteBuffer;

public class EmojiMetadata {
    public int glyphState;
    private final Item item;

    public EmojiMetadata(Item item) {
        this.item = item;
    }

    /** The emoji's entry in the metadata flatbuffer. */
    public Item metadataItem() {
        return item;
    }

    /** A flatbuffer table (emoji2's MetadataItem): the buffer d and the table's position a in it. */
    public static class Item {
        public int a;
        public ByteBuffer d;

        public Item(int position, ByteBuffer buffer) {
            a = position;
            d = buffer;
        }

        /** The offset of the field at vtableOffset in the table, or 0 when the table lacks it. */
        public int a(int vtableOffset) {
            int vtable = a - d.getInt(a);
            return vtableOffset < d.getShort(vtable) ? d.getShort(vtable + vtableOffset) : 0;
        }
    }
}
