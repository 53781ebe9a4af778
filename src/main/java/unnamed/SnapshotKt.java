package unnamed;

import kotlin.jvm.functions.Function1;

/** The snapshot system for the global snapshot alone. */
public final class SnapshotKt {
    public static final Object GLOBAL_LOCK = new Object();
    public static final Snapshot GLOBAL_SNAPSHOT = new Snapshot(2);

    public static Snapshot currentSnapshot() {
        return GLOBAL_SNAPSHOT;
    }

    /** The record with the highest id that the current snapshot can read. */
    public static StateRecord current(StateRecord first) {
        StateRecord found = null;
        for (StateRecord record = first; record != null; record = (StateRecord) record.next) {
            if (record.snapshotId <= currentSnapshot().id && (found == null || record.snapshotId > found.snapshotId)) {
                found = record;
            }
        }
        if (found == null) {
            throw new IllegalStateException("No readable state record");
        }
        return found;
    }

    public static StateRecord readable(StateRecord first, StateRecordHolder state) {
        return current(first);
    }

    /** The global snapshot writes its readable record in place. */
    public static StateRecord writable(StateRecord first, StateRecordHolder state, Snapshot snapshot) {
        return current(first);
    }

    public static void notifyWrite(Snapshot snapshot, StateRecordHolder state) {
        Function1<Object, ?> observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }
}
