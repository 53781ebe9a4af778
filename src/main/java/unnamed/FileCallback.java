/*
 * A no-argument callback that removes its file's absolute path from FileStorage's set of active
 * paths.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A connection's onClose: frees its file for the next DataStore. */
public final class FileCallback extends Lambda implements Function0 {
    public final File file;

    public FileCallback(File file) {
        super(0);
        this.file = file;
    }

    @Override
    public Object invoke() {
        // Takes the same lock that guards ACTIVE_PATHS; removing a path that is not in the set
        // does nothing.
        synchronized (FileStorage.LOCK) {
            FileStorage.ACTIVE_PATHS.remove(file.getAbsolutePath());
        }
        return Unit.INSTANCE;
    }
}
