/*
 * Wraps a ConfigRule array, stored as given, as a ConfigSource.
 */
package unnamed;

public final class ConfigArray implements ConfigSource {
    public final ConfigRule[] value;

    public ConfigArray(ConfigRule[] conditionChecks) {
        this.value = conditionChecks;
    }
}
