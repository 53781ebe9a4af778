/*
 * Value holder for a MIME type, a profile number and an optional compatible profile, compared and
 * hashed by all three fields.
 */
package unnamed;

public final class VideoMimeInfo {
    public final String mimeType;
    public final int profile;
    public final CompatibleVideoProfile compatibleProfile;

    public VideoMimeInfo(String mimeType, int profile, CompatibleVideoProfile compatibleProfile) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.compatibleProfile = compatibleProfile;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VideoMimeInfo) {
            VideoMimeInfo other = (VideoMimeInfo) o;
            // mimeType must be non-null, and a null compatibleProfile equals only another null
            // one.
            return this.mimeType.equals(other.mimeType)
                    && this.profile == other.profile
                    && (this.compatibleProfile == null
                    ? other.compatibleProfile == null
                    : this.compatibleProfile.equals(other.compatibleProfile));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than ^, so each step is (previous × 1000003) ^ next field,
        // and a null compatibleProfile contributes 0; equal objects therefore always hash alike.
        int result = (this.mimeType.hashCode() ^ 1000003) * 1000003 ^ this.profile;
        return (result * 1000003) ^ ((this.compatibleProfile == null ? 0 : this.compatibleProfile.hashCode()));
    }

    @Override
    public final String toString() {
        return "VideoMimeInfo{mimeType=" + this.mimeType + ", profile=" + this.profile + ", compatibleVideoProfile=" + this.compatibleProfile + "}";
    }
}
