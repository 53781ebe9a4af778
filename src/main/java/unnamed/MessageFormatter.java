package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static IllegalStateException failure(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    public static IllegalStateException create(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    /** Remembers a layout node's compound key and applies it to the node. */
    public static void updateCompoundKey(int key, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, setter);
    }

    /** A string resource read inside its own replace group. */
    public static String groupString(Composer composer, int groupKey, int resId, Composer resComposer, boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources_androidKt.stringResource(resId, resComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
