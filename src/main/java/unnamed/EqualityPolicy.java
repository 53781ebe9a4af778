package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A Compose state's mutation policy, as the screens hand it to MutableStates.of. */
public final class EqualityPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(StatePolicy.DEFAULT);

    public final SnapshotMutationPolicy policy;

    private EqualityPolicy(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }
}
