/*
 * Immutable key pairing a Uri with a flag; two keys are equal only when both are UriFlagKey
 * instances with equal uris and the same flag.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri uri;
    public final boolean enabled;

    public UriFlagKey(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls = null;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cls = obj.getClass();
        }
        if (!UriFlagKey.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        UriFlagKey other = (UriFlagKey) obj;
        return this.uri.equals(other.uri)
                && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // uri must be non-null; the hash is 31 × the uri hash plus 1231 for true or 1237 for
        // false, which agrees with equals.
        int result = this.uri.hashCode();
        return Boolean.hashCode(this.enabled) + result * 31;
    }
}
