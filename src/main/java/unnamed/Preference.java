/*
 * Key and Long value pair with value equality, hashing and a readable toString.
 */
package unnamed;

public final class Preference {
    public final String key;

    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Both key and value are dereferenced, so neither may be null, here or in hashCode.
        if (o instanceof Preference) {
            Preference that = (Preference) o;
            if (key.equals(that.key)) {
                if (value.equals(that.value)) return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // E.g. key "a" (hash 97) and value 5 give 97 * 31 + 5 = 3012.
        return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ")";
    }
}
