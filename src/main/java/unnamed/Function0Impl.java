package unnamed;

/** A no-argument callback (ValueCallback) of the account settings screen. */
public interface Function0Impl extends ValueCallback {
}
