/*
 * Java-callable vertical scrolling: scroll applies verticalScroll with scrolling enabled, the
 * default fling behaviour and no reversal, and rememberState remembers a ScrollState starting at
 * offset 0.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScrollModifiers {
    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
