package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The change flags a restart lambda hands on (RecomposeScopeImplKt.updateChangedFlags). */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
