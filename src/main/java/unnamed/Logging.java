package unnamed;

import androidx.work.Logger;

/** WorkManager's log tags, under the two names the code uses. */
public final class Logging {
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
