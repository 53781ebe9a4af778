/*
 * Bridges a two-argument callback to one of two composable functions for a stored LoadDetail. The
 * kind, fixed at construction, picks which function runs, and each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;

public final class ActionHandler implements BinaryCallback {
    public final int kind;
    public final LoadDetail detail;

    public ActionHandler(LoadDetail loadDetail, int slot, int kind) {
        this.kind = kind;
        this.detail = loadDetail;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LoadDetail detail = this.detail;
        // The first argument must be the Composer. The second must be a non-null Integer, because
        // getClass throws NullPointerException on null; its value is not used beyond that check.
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Kind 0 renders DetailSection and any other kind renders DetailSummary, both with a boxed
        // 1.
        switch (kind) {
            case 0:
                LoadDetailScreenKt.DetailSection(detail, composer, Boxing.boxInt(1));
                break;
            default:
                LoadDetailScreenKt.DetailSummary(detail, composer, Boxing.boxInt(1));
                break;
        }
        return unit;
    }
}
