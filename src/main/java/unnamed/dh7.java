package unnamed;

/** ExceptionUtilsKt.unwrapAndThrow under the name ActionContinuation's fifteen blocks call it by. */
public final class dh7 {
    public static void c(Object result) {
        ExceptionUtilsKt.unwrapAndThrow(result);
    }
}
