/*
 * Places a popup at a fixed offset from the anchor's top-left corner, then lets alignPopupAxis
 * adjust each axis against the sizes.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPositionProvider implements PositionProvider {
    public final long packedOffset;

    public OffsetPositionProvider(long packedOffset) {
        this.packedOffset = packedOffset;
    }

    @Override
    public final long calculatePosition(IntRect anchor, long anchorSize, LayoutDirection layoutDirection, long popupSize) {
        // packedOffset holds x in its high 32 bits and y in its low 32: x = 10, y = 20 with the
        // anchor at (100, 50) gives (110, 70).
        int x = anchor.getLeft() + (int) (packedOffset >> 32);
        int y = anchor.getTop() + (int) (packedOffset & 0xffffffffL);
        int anchorWidth = (int) (anchorSize >> 32);
        int anchorHeight = (int) (anchorSize & 0xffffffffL);
        // Only the horizontal axis follows layout direction.
        boolean isLtr = layoutDirection == LayoutDirection.Ltr;
        return IntOffsetKt.IntOffset(ContextMenuPopupPositionProviderKt.alignPopupAxis(x, (int)(popupSize >> 32), anchorWidth, isLtr), ContextMenuPopupPositionProviderKt.alignPopupAxis(y, (int)(popupSize & 0xffffffffL), anchorHeight, true));
    }
}
