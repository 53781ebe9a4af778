package unnamed;

import androidx.compose.runtime.MutableState;

/** mutableStateOf(value, policy), as the screens call it. */
public final class MutableStates {
    public static MutableState of(Object value, EqualityPolicy policy) {
        return StateFactory.createState(value, policy.policy);
    }
}
