package unnamed;

import kotlin.jvm.functions.Function1;

/** Owns a suspending step (a Kotlin suspend () -> Any?) and keeps its last result. */
public final class SuspendOwner {
    public final Function1 step;
    public Object value;

    public SuspendOwner(Function1 step) {
        this.step = step;
    }
}
