/*
 * Gives a modifier coordinator's alignment line by asking its wrapped coordinator.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public final class AlignmentCalculator {
    /** The wrapped coordinator's line, moved by where the wrapped coordinator is placed. */
    public static int calculate(ModifierCoordinator coordinator, AlignmentLine line) {
        Coordinator wrapped = coordinator.wrapped;
        int value = wrapped.calculateAlignmentLine(line);
        if (value == AlignmentLine.Unspecified) {
            return value;
        }
        // The position packs x into its high 32 bits and y into its low 32 bits. For example, y=7
        // plus a horizontal line at 10 gives 17.
        return value + (line instanceof HorizontalAlignmentLine ? (int) wrapped.position : (int) (wrapped.position >> 32));
    }
}
