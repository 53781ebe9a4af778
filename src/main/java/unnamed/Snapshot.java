package unnamed;

import kotlin.jvm.functions.Function1;

/** A snapshot of state; writeObserver, when set, is told of each state object written in it. */
public final class Snapshot {
    public final int id;
    public Function1<Object, ?> writeObserver;

    public Snapshot(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public Function1<Object, ?> getWriteObserver() {
        return writeObserver;
    }
}
