package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource(res) inside its own replaceable group (a `when` branch of the decompiled screens). */
public final class ComposeStrings {
    public static String groupedString(Composer composer, int groupKey, int res, Composer groupComposer, boolean unused) {
        return MessageFormatter.groupString(composer, groupKey, res, groupComposer, unused);
    }
}
