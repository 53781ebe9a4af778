package unnamed;

public final class OffsetPositionProvider implements PositionProvider {
    /**
     * The x offset is in the high 32 bits and the y offset in the low 32 bits.
     */
    public final long packedOffset;

    public OffsetPositionProvider(long packedOffset) {
        this.packedOffset = packedOffset;
    }

    @Override
    public final long calculatePosition(PixelRect anchor, long anchorSize, LayoutDir layoutDirection, long popupSize) {
        int x = anchor.left + (int) (packedOffset >> 32);
        int y = anchor.top + (int) (packedOffset & 0xffffffffL);
        int anchorWidth = (int) (anchorSize >> 32);
        int anchorHeight = (int) (anchorSize & 0xffffffffL);
        boolean isLtr = layoutDirection == LayoutDir.Ltr;
        // The vertical axis always passes true, so only horizontal placement depends on
        // layoutDirection.
        return PackedOffsets.pack(ExceptionUtilsKt.coerceOffset(x, (int)(popupSize >> 32), anchorWidth, isLtr), ExceptionUtilsKt.coerceOffset(y, (int)(popupSize & 0xffffffffL), anchorHeight, true));
    }
}
