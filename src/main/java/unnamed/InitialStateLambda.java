package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** The initial value of a remembered flag: a state holding false. */
public final class InitialStateLambda implements SimpleCallback {
    public final int kind;

    public InitialStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(false, StatePolicy.DEFAULT);
    }
}
