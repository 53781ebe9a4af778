/*
 * Draws a badge's count as text, as the content lambda of a badge. Of the three arguments, only
 * the Composer is used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A badge's content: its count. */
public final class BadgeCountText implements Function3<Object, Object, Object, Object> {
    public final int count;

    public BadgeCountText(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The count shows as its decimal string, so 12 shows as "12".
        CircularRevealScrimKt.text(String.valueOf(count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
