package unnamed;

import androidx.datastore.core.Serializer;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A DataStore's file: where it lies, how its data is serialised and which coordinator guards it.
 * ACTIVE_PATHS, under LOCK, holds the canonical paths that open connections use.
 */
public final class FileStorage {
    public static final Object LOCK = new Object();
    public static final Set<String> ACTIVE_PATHS = new HashSet<>();

    public final Serializer serializer;
    public final Function1 coordinatorProducer;
    public final Function0 produceFile;

    public FileStorage(Serializer serializer, Function1 coordinatorProducer, Function0 produceFile) {
        this.serializer = serializer;
        this.coordinatorProducer = coordinatorProducer;
        this.produceFile = produceFile;
    }
}
