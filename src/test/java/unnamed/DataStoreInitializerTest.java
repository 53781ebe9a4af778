/*
 * Checks that FileStorage allows only one open connection per canonical file. A second store for
 * the same file, even when reached through another folder and "..", fails when its connection is
 * first used. It works again once the first connection is closed. The serializer is a stub, since
 * nothing is read or written.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.StorageConnection;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataStoreInitializerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call makes a separate store on a single-process coordinator; the connection opens only
     * when its lazy value is read.
     */
    private static DataStoreImpl store(File file) {
        Serializer serializer = new Serializer() {
            public Object getDefaultValue() { return ""; }
            public Object readFrom(InputStream input, Continuation c) { return ""; }
            public Object writeTo(Object t, OutputStream output, Continuation c) { return null; }
        };
        return new DataStoreImpl(new FileStorage(serializer,
                f -> InterProcessCoordinator_jvmKt.createSingleProcessCoordinator((File) f), () -> file));
    }

    @Test
    public void oneConnectionPerCanonicalFileUntilClosed() throws Exception {
        File prefs = new File(tmp.getRoot(), "prefs");
        File otherSpelling = new File(tmp.newFolder("dir"), "../prefs");
        DataStoreImpl first = store(prefs);
        StorageConnection connection = (StorageConnection) first.connection.getValue();
        assertSame(connection.getCoordinator(), first.coordinator.getValue());
        // The open path is recorded in canonical form.
        assertTrue(FileStorage.ACTIVE_PATHS.contains(prefs.getCanonicalPath()));

        IllegalStateException e = assertThrows(IllegalStateException.class, () -> store(otherSpelling).connection.getValue());
        assertTrue(e.getMessage().startsWith("There are multiple DataStores active for the same file: " + prefs.getCanonicalPath()));

        // Closing frees the path for the other spelling.
        connection.close();
        store(otherSpelling).connection.getValue();
    }
}
