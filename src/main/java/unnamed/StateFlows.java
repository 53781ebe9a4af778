/*
 * Pure pass-through to StateCollectors, whose unchecked cast here yields a plain State.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState() for the screens (StateCollectors.collectAsState). */
public final class StateFlows {
    public static State collectAsState(StateFlow flow, Composer composer) {
        return StateCollectors.collectAsState(flow, composer);
    }
}
