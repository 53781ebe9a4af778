package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource(res) inside its own replaceable group, as a `when` branch of a screen reads it. */
public final class ComposeStrings {
    public static String groupedString(Composer composer, int groupKey, int res, Composer groupComposer, boolean unused) {
        return MessageFormatter.groupString(composer, groupKey, res, groupComposer, unused);
    }
}
