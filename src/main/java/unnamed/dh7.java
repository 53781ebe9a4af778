package unnamed;

/** Rethrows the exception of a failed result (ExceptionUtilsKt.unwrapAndThrow); other results return. */
public final class dh7 {
    public static void c(Object result) {
        ExceptionUtilsKt.unwrapAndThrow(result);
    }
}
