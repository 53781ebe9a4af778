/*
 * Depending on selector, returns either the coordinator of the owner's storage connection or a
 * newly built file connection for the owner's file storage. Building a connection first registers
 * the file's canonical path in a shared set under a lock. A path that is already registered is
 * rejected, so a second DataStore cannot open the same file.
 */
package unnamed;

import androidx.datastore.core.FileStorageConnection;
import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.StorageConnection;
import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class DataStoreInitializer extends Lambda implements ValueCallback {
    public final int selector;
    public final DataStoreImpl owner;

    public DataStoreInitializer(DataStoreImpl owner, int selector) {
        super(0);
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            return switch (this.selector) {
                case 0 -> {
                    final StorageConnection result = (StorageConnection) this.owner.connection.getValue();
                    yield result.getCoordinator();
                }

                default -> {
                    final FileStorage store = owner.fileStorage;
                    // The canonical form makes different spellings of one file, such as through a
                    // symlink or "..", collide in the check below.
                    File prefsFile = ((File) store.produceFile.invoke()).getCanonicalFile();
                    // The lock makes the contains-then-add step atomic across threads, so two
                    // initializers cannot both register the same path.
                    synchronized (FileStorage.LOCK) {
                        String prefsPath = prefsFile.getAbsolutePath();
                        Set registeredPaths = FileStorage.ACTIVE_PATHS;
                        if (registeredPaths.contains(prefsPath)) {
                            String msg = "There are multiple DataStores active for the same file: " + prefsPath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(msg.toString());
                        } else {
                            prefsPath.getClass();
                            registeredPaths.add(prefsPath);
                        }
                    }

                    yield new FileStorageConnection(prefsFile, store.serializer, (InterProcessCoordinator) store.coordinatorProducer.invoke(prefsFile), new FileCallback(prefsFile));
                }
            };
        } catch (Throwable thrown) {
            // Every throwable, including a checked IOException from getCanonicalFile, leaves
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
