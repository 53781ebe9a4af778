package unnamed;

/** The parent data that ViewStateMapper fills. */
public final class ViewStateMapper$WrappedResult {
    public StateHolder stateHolder;
}
