/*
 * Wraps platform WindowInsets for the builder; consuming the cutout hands back the stored builder
 * unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends BaseInsetsImpl {
    public WindowInsetsImpl(InsetsCompatBuilder host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsCompatBuilder consumeCutout() {
        return mInsets;
    }
}
