/*
 * Forwards the flag to StaticLayout.Builder.setUseLineSpacingFromFallbacks, a platform method
 * present from API level 28.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder b, boolean fallback) {
        b.setUseLineSpacingFromFallbacks(fallback);
    }
}
