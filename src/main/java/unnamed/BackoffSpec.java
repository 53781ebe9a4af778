package unnamed;

/** A job type's backoff: the base delay and the most it may grow to, in milliseconds. */
public final class BackoffSpec {
    public final long baseDelay;
    public final long maxDelay;

    public BackoffSpec(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
