/*
 * Immutable Update carrying one non-null string, with equality and hashing based on that string
 * and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMobile implements Update {
    public final String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateMobile) {
                UpdateMobile other = (UpdateMobile) obj;
                return Intrinsics.areEqual(this.value, other.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderExt.concat("UpdateMobile(value=", this.value, ")");
    }

    public UpdateMobile(String value) {
        // Rejects null at construction, since getClass throws NullPointerException. Because of
        // this, hashCode can never fail later on a null value.
        value.getClass();
        this.value = value;
    }
}
