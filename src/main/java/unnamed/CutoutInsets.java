/*
 * Adds display cutout support to the window insets wrapper. It converts the platform cutout into a
 * compat object and can produce insets with the cutout consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.view.DisplayCutoutCompat;

import java.util.Objects;

public class CutoutInsets extends WindowInsetsImpl {
    public CutoutInsets(InsetsCompatBuilder insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.insets.getDisplayCutout();
        // A window without a cutout yields null, not an empty compat object.
        if (displayCutout == null) {
            return null;
        }
        // The safe inset on each edge forms the Rect, and the bounding rects pass through
        // unchanged.
        return new DisplayCutoutCompat(new Rect(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom()), displayCutout.getBoundingRects());
    }

    @Override
    public InsetsCompatBuilder consumeCutout() {
        // The platform call returns new insets, which are wrapped with null as the second
        // argument.
        return InsetsCompatBuilder.toInsetsCompat(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CutoutInsets)) {
            return false;
        }
        BaseInsetsImpl other = (CutoutInsets) o;
        return Objects.equals(this.insets, other.insets) && Objects.equals(this.extra, other.extra);
    }

    @Override
    public int hashCode() {
        // Hashes only the insets. Equals also compares insets, so equal objects still hash
        // equally.
        return this.insets.hashCode();
    }
}
