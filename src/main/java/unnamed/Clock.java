package unnamed;

/** The time source of SchedulerConfig: now, in milliseconds. */
public interface Clock {
    long now();
}
