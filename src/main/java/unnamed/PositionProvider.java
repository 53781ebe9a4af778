package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/** Places a popup: returns its packed offset from the anchor bounds, window size and popup size. */
public interface PositionProvider {
    long calculatePosition(IntRect anchor, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
