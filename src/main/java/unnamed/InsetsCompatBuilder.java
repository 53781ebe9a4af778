/*
 * Holds the object that answers inset queries. The no-argument constructor makes a plain
 * InsetsImpl, while platform insets get a CutoutInsets over them, which is also what
 * toInsetsCompat makes.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets; impl answers the queries about them. */
public final class InsetsCompatBuilder {
    public final InsetsImpl impl;

    public InsetsCompatBuilder() {
        impl = new InsetsImpl(this);
    }

    public InsetsCompatBuilder(WindowInsets insets) {
        impl = new CutoutInsets(this, insets);
    }

    public static InsetsCompatBuilder toInsetsCompat(WindowInsets insets, View view) {
        return new InsetsCompatBuilder(insets);
    }
}
