/*
 * Immutable triple of standard, transfer and range codes with value equality, plus four shared
 * presets. equals compares all three ints, and hashCode mixes them with the same 0xf4243 and
 * 1000003 scheme QualityRatio uses.
 */
package unnamed;

/**
 * Data class for a VideoEncoderDataSpace.
 */
public final class VideoEncoderDataSpace {
    /** Data space with unspecified standard, transfer, and range. */
    public static final VideoEncoderDataSpace UNSPECIFIED = new VideoEncoderDataSpace(0, 0, 0);

    public static final VideoEncoderDataSpace BT709_LIMITED = new VideoEncoderDataSpace(1, 3, 2);

    public static final VideoEncoderDataSpace BT2020_FULL = new VideoEncoderDataSpace(6, 7, 1);

    /**
     * Differs from BT2020_FULL only in transfer, 6 instead of 7, so the two compare unequal.
     */
    public static final VideoEncoderDataSpace BT2020_FULL_SDR = new VideoEncoderDataSpace(6, 6, 1);

    public final int standard;
    public final int transfer;
    public final int range;

    public VideoEncoderDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof VideoEncoderDataSpace) {
                VideoEncoderDataSpace other = (VideoEncoderDataSpace) o;
                // Two instances are equal exactly when all three codes match; the object's
                // identity does not matter.
                if (standard == other.standard && transfer == other.transfer && range == other.range) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003 in decimal, so for standard 0 the first XOR gives 1000003, and
        // multiplying that by 1000003 overflows and wraps in int arithmetic. transfer is XORed in
        // before a second multiply, and range is XORed in last without a multiply.
        int hash = ((standard ^ 0xf4243) * 1000003 ^ transfer) * 1000003;
        return range ^ hash;
    }

    @Override
    public final String toString() {
        // Prints all three codes as numbers; appendClosing adds range and the closing brace.
        StringBuilder builder = new StringBuilder("VideoEncoderDataSpace{standard=").append(standard).append(", transfer=")
                .append(transfer).append(", range=");
        return ValueHelpers.appendClosing(range, "}", builder);
    }
}
