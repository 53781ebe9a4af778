package unnamed;

import androidx.work.Logger;

/** WorkManager's log tags (Logger.tagWithPrefix); both methods make the same tag. */
public final class Logging {
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
