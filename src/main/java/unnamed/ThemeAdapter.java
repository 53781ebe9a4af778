/*
 * Wraps a scroll state in a SnapshotAdapter; the state starts at position 0 and is remembered
 * across recompositions.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;

/** The account settings' remembered scroll state. */
public final class ThemeAdapter {
    public static SnapshotAdapter remember(Composer composer) {
        return new SnapshotAdapter(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }
}
