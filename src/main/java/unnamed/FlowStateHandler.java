package unnamed;

public final class FlowStateHandler implements ContinuationFunction {
    public final int mode;
    public final ViewModelState state;

    public FlowStateHandler(ViewModelState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object item, ContinuationRef continuation) {
        int mode = this.mode;
        ViewModelState state = this.state;
        UnitValue unit = UnitValue.INSTANCE;

        switch (mode) {
            case 0:
                String event = (String) item;
                AtomicStateFlow flow = state.uiState;
                Object old;
                SettingsState s;
                do {
                    old = flow.getValue();
                    s = (SettingsState) old;
                    if (!s.locked) {
                        s = SettingsState.copy(s, null, null, null, null, false, event, false, 95);
                    }
                } while (!flow.compareAndSet(old, s));
                break;
            default:
                NavigationEvent ev = (NavigationEvent) item;
                if (ev instanceof CloseNavigationEvent || ev instanceof BackNavigationEvent
                        || ev instanceof DoneNavigationEvent || ev instanceof CancelNavigationEvent) {
                    Object sent = state.events.send(unit, continuation);
                    if (sent == CoroutineMarkers.COROUTINE_SUSPENDED) {
                        return sent;
                    }
                } else if (!(ev instanceof IdleNavigationEvent)) {
                    StateChecks.unreachable();
                    return null;
                }
                break;
        }
        return unit;
    }
}
