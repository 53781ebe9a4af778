/*
 * Bridges Java to Compose's collectAsState: the null context with default mask 1 selects the
 * default coroutine context, and the State is cast unchecked to the caller's type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState() as Java calls it. */
public final class StateCollectors {
    private StateCollectors() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends State> T collectAsState(StateFlow flow, Composer composer) {
        return (T) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
