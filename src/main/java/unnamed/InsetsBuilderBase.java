/*
 * Collects insets in one platform WindowInsets.Builder. Each setter converts an androidx Insets
 * with toPlatformInsets and stores it under its kind, and build wraps the built WindowInsets in an
 * InsetsCompatBuilder.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Builds insets on the platform's WindowInsets.Builder. */
public class InsetsBuilderBase extends WindowInsetsBuilder {
    public final WindowInsets.Builder platformBuilder = new WindowInsets.Builder();

    @Override
    public InsetsCompatBuilder build() {
        // This runs before platformBuilder.build(), so anything it sets ends up in the result.
        applyInsets();
        return InsetsCompatBuilder.toInsetsCompat(platformBuilder.build(), null);
    }

    @Override
    public void setBaseInsets(Insets insets) {
        platformBuilder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGesturesInsets(Insets insets) {
        platformBuilder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableInsets(Insets insets) {
        platformBuilder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
