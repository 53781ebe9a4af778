package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** The window's status bar insets, by which the account settings' top bar pads itself. */
public final class WindowInsetsAccess {
    public final InsetsValue insets;

    private WindowInsetsAccess(InsetsValue insets) {
        this.insets = insets;
    }

    public static WindowInsetsAccess current(Composer composer) {
        return new WindowInsetsAccess(new InsetsValue(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0)));
    }
}
