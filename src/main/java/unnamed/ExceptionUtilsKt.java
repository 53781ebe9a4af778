package unnamed;

/** ResultSupport's helpers. */
public abstract class ExceptionUtilsKt extends ResultSupport {
}
