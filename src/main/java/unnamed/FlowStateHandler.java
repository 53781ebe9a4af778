/*
 * Collects flow items in one of two ways, chosen by mode. Mode 0 writes a String into the uiState
 * of the shared ViewModelState. Any other mode casts items to NavigationEvent and forwards the
 * four closing kinds onto the events channel of that same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowStateHandler implements FlowCollector {
    public final int mode;
    public final ViewModelState state;

    public FlowStateHandler(ViewModelState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        int mode = this.mode;
        ViewModelState state = this.state;
        Unit unit = UnitValue.INSTANCE;

        switch (mode) {
            case 0:
                String event = (String) item;
                MutableStateFlow flow = state.uiState;
                Object old;
                SettingsState s;
                // Retries until compareAndSet wins, so a concurrent writer's change is never lost;
                // when the state is locked the unchanged value is written back, which still ends
                // the loop if nobody else changed it.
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
                    // send may suspend; returning COROUTINE_SUSPENDED hands control back so the
                    // collector resumes here later.
                    Object sent = state.events.send(unit, continuation);
                    if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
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
