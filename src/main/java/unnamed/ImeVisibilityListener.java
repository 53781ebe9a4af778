/*
 * Mirrors one insets bit into a shared AtomicBoolean: whenever the controllable insets change,
 * visible becomes true exactly when bit 8 is set, the bit InsetsImpl treats as the IME.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visible;

    public ImeVisibilityListener(AtomicBoolean visible) {
        this.visible = visible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
        this.visible.set((mask & 8) != 0);
    }
}
