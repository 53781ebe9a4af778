package unnamed;

public final class InsetsTypes {
    /** The slot of one inset type bit: 1 is slot 0, 2 slot 1, ..., 256 slot 8. */
    public static int indexOf(int type) {
        if (Integer.bitCount(type) != 1 || type > 256) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }
}
