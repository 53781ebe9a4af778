package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A DataStore on a FileStorage: its connection opens, and claims its file, on first use. */
public final class DataStoreImpl {
    public final FileStorage fileStorage;
    public final Lazy connection = LazyKt.lazy(new DataStoreInitializer(this, 1));
    public final Lazy coordinator = LazyKt.lazy(new DataStoreInitializer(this, 0));

    public DataStoreImpl(FileStorage fileStorage) {
        this.fileStorage = fileStorage;
    }
}
