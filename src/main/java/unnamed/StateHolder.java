package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds a ViewStateMapper's value inside its parent data, or a screen's flag (DestinationActions sets and clears it). */
public final class StateHolder {
    public final StateValue value;
    public MutableState<Boolean> state;

    public StateHolder(StateValue value) {
        this.value = value;
    }
}
