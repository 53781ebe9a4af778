/*
 * Observable list whose contents live in a chain of StateListRecord objects that starts at
 * firstStateRecord. Each record holds a PersistentList plus modificationCount and
 * structuralModCount. Reads resolve the record visible to the current snapshot and delegate to its
 * list. Most mutators follow one optimistic loop: under SnapshotLock.LOCK they read the current
 * list and its modificationCount, build the new list outside the lock, then under
 * SnapshotKt.GLOBAL_LOCK and LOCK take a writable record and store the result only if the count
 * has not changed, retrying otherwise. notifyWrite follows every attempt that reaches the write
 * step; clear writes unconditionally.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.jvm.internal.CollectionToArray;

public final class SnapshotStateList implements StateRecordHolder, List, RandomAccess, ReadableStateObject
{

    /**
     * Head of the record chain; prependStateRecord pushes records onto it, and most methods
     * resolve the visible record from here rather than reading this one directly.
     */
    public StateListRecord firstStateRecord;

    @Override
    public final Object[] toArray(Object[] array) {
        // The Kotlin helper sizes and fills the array from this list's size and iterator, and each
        // of those reads the visible record.
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Passes this list and the start index to StateListIterator; listIterator() does the same
        // with index 0.
        return new StateListIterator(this, index);
    }

    @Override
    public final void add(final int index, final Object element) {
        boolean written;
        do {
            // Reading the record, its count and its list under one lock keeps the count and the
            // list consistent with each other for the compare below.
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                // getClass throws NullPointerException if the chain has no head record.
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            // The new list is computed outside any lock; list itself is kept for the equality
            // check and as the base for the next retry.
            final PersistentList add = list.withAddedAt(index, element);
            // When the result equals the old list, nothing is written and no notification is sent.
            if (add.equals(list)) {
                return;
            }
            final StateListRecord recordLocked = this.firstStateRecord;
            recordLocked.getClass();
            Snapshot snapshot;
            // Every mutator takes GLOBAL_LOCK first and then LOCK, and keeping that order
            // everywhere keeps these methods from deadlocking one another.
            synchronized (SnapshotKt.GLOBAL_LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                synchronized (lock) {
                    // The write lands only if no one changed the record since the read; otherwise
                    // written is false and the loop reads again. Example: the read sees count 4,
                    // another thread writes and makes it 5, so this attempt sees 5 != 4 and
                    // rebuilds from the newer list.
                    if (writable.modificationCount == modificationCount) {
                        writable.value = add;
                        // Insertions change the list's structure, so structuralModCount rises
                        // along with modificationCount; set is the only mutator here that leaves
                        // structuralModCount unchanged.
                        writable.structuralModCount = writable.structuralModCount + 1;
                        writable.modificationCount = modificationCount + 1;
                        written = true;
                    } else {
                        written = false;
                    }
                }
            }
            // Runs after failed attempts as well as successful ones, so a write that needs retries
            // notifies once per attempt.
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!written);
    }

    @Override
    public final boolean addAll(final int index, final Collection collection) {
        // Delegates to update, which applies AddAllAtMutation to a builder and reports the
        // mutation's own Boolean result.
        return this.update(new AddAllAtMutation(index, collection));
    }

    @Override
    public final Object remove(final int index) {
        // The element is read through get before the loop starts, and it is returned even if a
        // retry removes from a newer list in which another element sits at index.
        final Object removed = this.get(index);
        boolean written;
        do {
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            final PersistentList removeAt = list.withRemovedAt(index);
            // If removal left the list equal to before, the earlier element is returned without a
            // write.
            if (removeAt.equals(list)) {
                return removed;
            }
            final StateListRecord recordLocked = this.firstStateRecord;
            recordLocked.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.GLOBAL_LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                synchronized (lock) {
                    if (writable.modificationCount == modificationCount) {
                        writable.value = removeAt;
                        writable.structuralModCount = writable.structuralModCount + 1;
                        writable.modificationCount = modificationCount + 1;
                        written = true;
                    } else {
                        written = false;
                    }
                }
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!written);
        return removed;
    }

    public SnapshotStateList() {
        // Every list starts from the shared empty list. When the global snapshot has a write
        // observer, a second record with snapshotId 1 and the same empty list is chained behind
        // the head.
        final SmallPersistentList persistentList = SmallPersistentList.EMPTY;
        final StateListRecord record = new StateListRecord(persistentList);
        if (SnapshotKt.GLOBAL_SNAPSHOT.getWriteObserver() != null) {
            final StateRecord next = new StateListRecord(persistentList);
            next.snapshotId = 1;
            record.next = next;
        }
        this.firstStateRecord = record;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final boolean add(final Object element) {
        boolean written;
        do {
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            final PersistentList add = list.withAdded(element);
            // written is cleared on each pass, so if the compare below fails, the loop runs again.
            written = false;
            if (add.equals(list)) {
                // Returns false only when appending produced an equal list, and in that case
                // nothing is written.
                return false;
            }
            final StateListRecord recordLocked = this.firstStateRecord;
            recordLocked.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.GLOBAL_LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                synchronized (lock) {
                    if (writable.modificationCount == modificationCount) {
                        writable.value = add;
                        writable.structuralModCount++;
                        writable.modificationCount = modificationCount + 1;
                        written = true;
                    }
                }
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!written);
        return true;
    }

    @Override
    public final boolean addAll(final Collection collection) {
        boolean written;
        do {
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            final PersistentList addAll = list.withAddedAll(collection);
            written = false;
            // Returns false with no write when the combined list equals the old one, as with an
            // empty collection.
            if (Equality.areEqual(addAll, list)) {
                return false;
            }
            final StateListRecord recordLocked = this.firstStateRecord;
            recordLocked.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.GLOBAL_LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                synchronized (lock) {
                    if (writable.modificationCount == modificationCount) {
                        writable.value = addAll;
                        writable.structuralModCount++;
                        writable.modificationCount = modificationCount + 1;
                        written = true;
                    }
                }
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!written);
        return true;
    }

    /**
     * Readers go through SnapshotKt.readable with this object, while the mutators use
     * SnapshotKt.current; contains, get, indexOf, size and the other queries all use this method.
     */
    public final StateListRecord getReadableRecord() {
        final StateListRecord record = this.firstStateRecord;
        record.getClass();
        return (StateListRecord) SnapshotKt.readable(record, this);
    }

    @Override
    public final void clear() {
        // There is no read-compare step and no retry: clear writes the empty list even over a
        // concurrent change, and it bumps both counters even when the list is already empty.
        final StateListRecord recordLocked = this.firstStateRecord;
        recordLocked.getClass();
        Snapshot snapshot;
        synchronized (SnapshotKt.GLOBAL_LOCK) {
            snapshot = SnapshotKt.currentSnapshot();
            final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
            synchronized (SnapshotLock.LOCK) {
                writable.value = SmallPersistentList.EMPTY;
                writable.modificationCount++;
                writable.structuralModCount++;
            }
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(final Object o) {
        return this.getReadableRecord().value.contains(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        return this.getReadableRecord().value.containsAll(collection);
    }

    @Override
    public final void prependStateRecord(final StateRecord next) {
        // The link to the old head is set before the cast, so a record that is not a
        // StateListRecord is already linked when the ClassCastException leaves the head unchanged.
        next.next = this.firstStateRecord;
        this.firstStateRecord = (StateListRecord) next;
    }

    /**
     * Reads the counter from the current record. Every mutator except set raises it, so two equal
     * readings mean no such change happened between them.
     */
    public final int getStructuralModCount() {
        final StateListRecord record = this.firstStateRecord;
        record.getClass();
        return ((StateListRecord) SnapshotKt.current(record)).structuralModCount;
    }

    // Applies the mutation to a builder of the current list and retries until the write lands on an unchanged record.
    public final boolean update(final BuilderMutation builderMutation) {
        while (true) {
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            final PersistentListBuilder builder = list.builder();
            // The mutation runs again on each retry against the newer list, so it must tolerate
            // repeated runs; only the final attempt's result is returned.
            final Object mutate = builderMutation.mutate(builder);
            final PersistentList build = builder.build();
            // If the builder produced an equal list, nothing is written or notified, and the
            // mutation's result is returned directly.
            if (!Equality.areEqual(build, list)) {
                final StateListRecord recordLocked = this.firstStateRecord;
                recordLocked.getClass();
                Snapshot snapshot;
                boolean written;
                synchronized (SnapshotKt.GLOBAL_LOCK) {
                    snapshot = SnapshotKt.currentSnapshot();
                    final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                    synchronized (lock) {
                        if (writable.modificationCount == modificationCount) {
                            writable.value = build;
                            writable.modificationCount = modificationCount + 1;
                            writable.structuralModCount = writable.structuralModCount + 1;
                            written = true;
                        } else {
                            written = false;
                        }
                    }
                }
                SnapshotKt.notifyWrite(snapshot, this);
                if (!written) {
                    continue;
                }
            }
            // The mutation must return a Boolean; any other value throws ClassCastException here.
            return (Boolean) mutate;
        }
    }

    @Override
    public final Object get(final int index) {
        return this.getReadableRecord().value.get(index);
    }

    @Override
    public final int indexOf(final Object o) {
        return this.getReadableRecord().value.indexOf(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.getReadableRecord().value.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The same as listIterator() starting at index 0.
        return this.listIterator();
    }

    @Override
    public final int lastIndexOf(final Object o) {
        return this.getReadableRecord().value.lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        return new StateListIterator(this, 0);
    }

    @Override
    public final boolean remove(final Object o) {
        boolean written;
        do {
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            // Only the first occurrence is removed. When o is absent, indexOf gives -1, list2 is
            // the same list, and the method returns false.
            final int indexOf = list.indexOf(o);
            PersistentList list2;
            if (indexOf != -1) {
                list2 = list.withRemovedAt(indexOf);
            }
            else {
                list2 = list;
            }
            written = false;
            if (list2.equals(list)) {
                return false;
            }
            final StateListRecord recordLocked = this.firstStateRecord;
            recordLocked.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.GLOBAL_LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                synchronized (lock) {
                    if (writable.modificationCount == modificationCount) {
                        writable.value = list2;
                        writable.structuralModCount++;
                        writable.modificationCount = modificationCount + 1;
                        written = true;
                    }
                }
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!written);
        return true;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        boolean written;
        do {
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            written = false;
            final PersistentList removeAll = list.withRemovedAll(new CollectionOperation(0, collection));
            // The result equals the old list when nothing in collection was present, and then the
            // method returns false with no write.
            if (Equality.areEqual(removeAll, list)) {
                return false;
            }
            final StateListRecord recordLocked = this.firstStateRecord;
            recordLocked.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.GLOBAL_LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                synchronized (lock) {
                    if (writable.modificationCount == modificationCount) {
                        writable.value = removeAll;
                        writable.structuralModCount++;
                        writable.modificationCount = modificationCount + 1;
                        written = true;
                    }
                }
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!written);
        return true;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        // Routes through update with a CollectionOperation built from 2 and the collection; update
        // returns that operation's Boolean result.
        return this.update(new CollectionOperation(2, collection));
    }

    @Override
    public final Object set(final int index, final Object element) {
        // The old value is read before the loop and is returned even if a retry replaced an
        // element in a newer list.
        final Object previous = this.get(index);
        boolean written;
        do {
            final Object lock = SnapshotLock.LOCK;
            int modificationCount;
            PersistentList list;
            synchronized (lock) {
                final StateListRecord record = this.firstStateRecord;
                record.getClass();
                final StateListRecord readable = (StateListRecord) SnapshotKt.current(record);
                modificationCount = readable.modificationCount;
                list = readable.value;
            }
            list.getClass();
            final PersistentList set = list.withSetAt(index, element);
            // Setting an element equal to the current one leaves an equal list, so nothing is
            // written.
            if (set.equals(list)) {
                return previous;
            }
            final StateListRecord recordLocked = this.firstStateRecord;
            recordLocked.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.GLOBAL_LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                final StateListRecord writable = (StateListRecord) SnapshotKt.writable(recordLocked, this, snapshot);
                synchronized (lock) {
                    if (writable.modificationCount == modificationCount) {
                        writable.value = set;
                        // structuralModCount stays unchanged because replacing one element keeps
                        // the size and every position.
                        writable.modificationCount = modificationCount + 1;
                        written = true;
                    } else {
                        written = false;
                    }
                }
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!written);
        return previous;
    }

    @Override
    public final int size() {
        // The size comes from the visible record's list at the moment of the call.
        return this.getReadableRecord().value.getSize();
    }

    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        // Bounds are checked against the current size. For size 3, (0,3) and (3,3) pass, while
        // (2,1), (-1,2) and (0,4) fail.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size()) {
            Checks.fail("fromIndex or toIndex are out of bounds");
            // If Checks.fail returns, throw null raises a NullPointerException, so no sublist is
            // created for bad bounds.
            throw null;
        }
        return new StateSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        final StateListRecord recordLocked = this.firstStateRecord;
        recordLocked.getClass();
        // Uses the current record directly instead of getReadableRecord; the text ends with
        // this.hashCode() after "@".
        final StateListRecord record = (StateListRecord) SnapshotKt.current(recordLocked);
        final StringBuilder sb = new StringBuilder();
        sb.append("SnapshotStateList(value=");
        sb.append(record.value);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }
}
