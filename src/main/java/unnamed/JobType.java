package unnamed;

/** The kinds of job that SchedulerConfig holds a backoff for. */
public enum JobType {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
