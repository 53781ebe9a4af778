package unnamed;

/** A no-argument callback (ValueCallback) under the name the account settings screen uses. */
public interface Function0Impl extends ValueCallback {
}
