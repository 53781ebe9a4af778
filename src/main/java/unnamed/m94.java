package unnamed;

/** A boxed Result as the hub's stop block returns it: its value, an l94 on failure. */
public final class m94 {
    public final Object value;

    public m94(Object value) {
        this.value = value;
    }

    public static Throwable a(Object value) {
        return value instanceof l94 ? ((l94) value).exception : null;
    }
}
