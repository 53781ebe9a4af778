package unnamed;

/** Holds a ViewStateMapper's value inside its parent data. */
public final class StateHolder {
    public final StateValue value;

    public StateHolder(StateValue value) {
        this.value = value;
    }
}
