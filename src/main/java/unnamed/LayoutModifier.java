/*
 * Measuring through a wrapped node: measure takes constraints packed in a long, and the intrinsic
 * methods give a min or max width for a height, or a height for a width.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** Measures a layout node through the coordinator it wraps. */
public interface LayoutModifier {
    MeasureResult measure(ModifierCoordinator coordinator, Coordinator wrapped, long constraints);

    int minIntrinsicWidth(ModifierCoordinator coordinator, Coordinator wrapped, int height);

    int minIntrinsicHeight(ModifierCoordinator coordinator, Coordinator wrapped, int width);

    int maxIntrinsicWidth(ModifierCoordinator coordinator, Coordinator wrapped, int height);

    int maxIntrinsicHeight(ModifierCoordinator coordinator, Coordinator wrapped, int width);
}
