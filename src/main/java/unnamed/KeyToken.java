/*
 * Wraps one int code as a value type: equality needs the same code and also consults
 * Equality.areEqual on two null pairs, while the hash mixes the code with fixed filler.
 */
package unnamed;

import java.util.Arrays;

public final class KeyToken {
    public final int code;

    public KeyToken(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyToken)) {
            return false;
        }
        KeyToken keyToken = (KeyToken) obj;
        return this.code == keyToken.code && Equality.areEqual(null, null) && Equality.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array tail (false, null, null) is constant, so two tokens with the same code always
        // hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), false, null, null});
    }
}
