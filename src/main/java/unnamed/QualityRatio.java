/*
 * Immutable pair of a QualityLevel and an int aspect ratio with value equality. Because the
 * constructor refuses a null quality, equals, hashCode and toString can dereference it without
 * checks.
 */
package unnamed;

public final class QualityRatio
{
    public final QualityLevel quality;
    public final int aspectRatio;
    
    public QualityRatio(final QualityLevel quality, final int aspectRatio) {
        if (quality != null) {
            this.quality = quality;
            this.aspectRatio = aspectRatio;
            return;
        }
        // On null the error is logged first, and then throw null raises a NullPointerException, so
        // no instance is ever built.
        Logger.error("Null quality");
        throw null;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        return obj == this || (obj instanceof QualityRatio && this.quality.equals(((QualityRatio)obj).quality) && this.aspectRatio == ((QualityRatio)obj).aspectRatio);
    }
    
    @Override
    public final int hashCode() {
        // Mixes the quality hash with 0xF4243 and the multiplier 1000003, then XORs in the aspect
        // ratio, the same scheme VideoEncoderDataSpace uses.
        return (this.quality.hashCode() ^ 0xF4243) * 1000003 ^ this.aspectRatio;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("QualityRatio{quality=").append(this.quality).append(", aspectRatio=");
        return ValueHelpers.appendClosing(this.aspectRatio, "}", sb);
    }
}
