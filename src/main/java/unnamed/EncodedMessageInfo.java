/*
 * Holds a message instance, its info string and object table, and unpacks an int of flags from the
 * info string's leading chars.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final GeneratedMessageLite messageInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(GeneratedMessageLite messageInstance, String info, Object[] objects) {
        this.messageInstance = messageInstance;
        this.info = info;
        this.objects = objects;
        // Flags are packed into the leading chars: 13 bits per char while the char is at or above 0xD800.
        char c = info.charAt(0);
        if (c < '\uD800') {
            this.flags = c;
        } else {
            int value = c & 8191;
            int offset = 13;
            int idx = 1;

            char next;
            while ((next = info.charAt(idx++)) >= '\uD800') {
                value |= (next & 8191) << offset;
                offset += 13;
            }

            // The first char below 0xD800 ends the run and supplies the top bits: chars 0xD801
            // then 0x0002 give 0x1801 | (2 << 13) = 22529.
            this.flags = value | (next << offset);
        }

    }

    /**
     * Bit 0 takes priority over bit 2: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
     */
    public final int getFieldKind() {
        byte flag;
        if ((this.flags & 1) != 0) {
            flag = 1;
        } else if ((this.flags & 4) == 4) {
            flag = 3;
        } else {
            flag = 2;
        }

        return flag;
    }
}
