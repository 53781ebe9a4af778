/*
 * Helpers for Kotlin Result values and for adjusting an index against a range. wrap turns an
 * exception into a failed Result, unwrapAndThrow rethrows a stored failure, and coerceOffset picks
 * an offset based on direction.
 */
package unnamed;

import kotlin.Result;

public abstract class ResultSupport {
    /**
     * For example, going forward with first 7, start 2 and end 10 returns 7 - 2 = 5. In reverse,
     * end - start is 8, which exceeds 7, so 7 is returned unchanged.
     */
    public static final int coerceOffset(int firstIndex, int startIndex, int endIndex, boolean isReverse) {
        // An empty or inverted range returns 0 in reverse and end - start, which is zero or
        // negative, going forward.
        if (startIndex >= endIndex) {
            if (isReverse) {
                return 0;
            }
            return endIndex - startIndex;
        }
        if (!isReverse ? startIndex <= firstIndex : endIndex - startIndex > firstIndex) {
            if (!isReverse) {
                return firstIndex - startIndex;
            }
        }
        else {
            if (isReverse ? startIndex > firstIndex : endIndex - startIndex <= firstIndex) {
                if (!isReverse) {
                    return 0;
                }
                return endIndex - startIndex;
            }
            if (isReverse) {
                return firstIndex - startIndex;
            }
        }
        return firstIndex;
    }

    public static final Result.Failure wrap(Throwable e) {
        // getClass forces a null check, so a null exception throws instead of being wrapped.
        e.getClass();
        return new Result.Failure(e);
    }

    public static final void unwrapAndThrow(Object o) {
        try {
            // Values other than Result.Failure return normally; a stored exception is rethrown as
            // is, checked or not.
            if (o instanceof Result.Failure) {
                throw ((Result.Failure) o).exception;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
