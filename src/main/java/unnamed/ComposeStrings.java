package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(res) inside its own replaceable group (a `when` branch of the decompiled screens). */
public final class ComposeStrings {
    public static String groupedString(Composer composer, int groupKey, int res, Composer groupComposer, boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources_androidKt.stringResource(res, groupComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
