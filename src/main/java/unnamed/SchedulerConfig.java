/*
 * Holds a clock and backoff settings per job type, and computes the wait before a job's next
 * attempt. Equality, hashing and toString cover both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap hashMap) {
        this.clock = clock;
        this.values = hashMap;
    }

    /**
     * Returns 3^(attempt-1) × baseDelay × factor. The result is never below the time left until
     * minTimestamp and is capped at maxDelay. Example with base 30000 and minTimestamp already
     * past: attempt 1 gives 30000, attempt 2 gives 90000.
     */
    public final long computeDelay(JobType jobType, long minTimestamp, int attempt) {
        long timeDiff = minTimestamp - this.clock.now();
        // jobType must have an entry in the map; a missing entry throws NullPointerException on
        // the next line.
        BackoffSpec configValue = (BackoffSpec) this.values.get(jobType);
        long baseDelay = configValue.baseDelay;
        int exponent = attempt - 1;
        long logBase = baseDelay > 1L ? baseDelay : 2L;
        // The factor is at least 1. For attempt 1 the product is 0, log(0) is negative infinity
        // and the ratio is -0.0, so the factor is 1. For base 30000 at attempt 2, the ratio is
        // about 0.89, so the factor is still 1.
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log(logBase * exponent));
        return Math.min(Math.max((long) (Math.pow(3.0d, exponent) * baseDelay * max), timeDiff), configValue.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.values.hashCode() ^ ((this.clock.hashCode() ^ 1000003) * 1000003));
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + String.valueOf(this.clock) + ", values=" + String.valueOf(this.values) + "}";
    }
}
