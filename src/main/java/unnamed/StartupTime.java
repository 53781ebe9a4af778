/*
 * Immutable value of three long timestamps, compared, hashed and printed field by field.
 */
package unnamed;

public final class StartupTime {
    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartupTime) {
            StartupTime other = (StartupTime) o;
            return this.epochMillis == other.epochMillis
                    && this.elapsedRealtime == other.elapsedRealtime
                    && this.uptimeMillis == other.uptimeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long folds to an int as (int)(x ^ x >>> 32), e.g. 0x100000002 gives 1 ^ 2 = 3. The
        // folds of epochMillis, elapsedRealtime and uptimeMillis are mixed in that order with xor
        // and multiplication by 1000003, so equal objects hash alike.
        return (int) (uptimeMillis >>> 32 ^ uptimeMillis)
                ^ (((int) (epochMillis ^ epochMillis >>> 32) ^ 1000003) * 1000003
                ^ (int) (elapsedRealtime ^ elapsedRealtime >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        return "StartupTime{" +
                "epochMillis=" + epochMillis +
                ", elapsedRealtime=" + elapsedRealtime +
                ", uptimeMillis=" + uptimeMillis +
                "}";
    }

    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;
}
