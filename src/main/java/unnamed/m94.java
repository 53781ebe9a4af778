package unnamed;

import kotlin.Result;

/** A boxed Result as the hub's stop block returns it: its value, a Result.Failure on failure. */
public final class m94 {
    public final Object value;

    public m94(Object value) {
        this.value = value;
    }

    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
