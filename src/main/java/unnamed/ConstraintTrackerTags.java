/*
 * Holds one shared log tag, built once when the class loads.
 */
package unnamed;

public abstract class ConstraintTrackerTags
{
    public static final String TAG;
    
    static {
        TAG = Logging.createTag("ConstraintTracker");
    }
}
