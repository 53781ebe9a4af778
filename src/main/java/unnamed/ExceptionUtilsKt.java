package unnamed;

/** ResultSupport's helpers under the name other files call them by. */
public abstract class ExceptionUtilsKt extends ResultSupport {
}
