package unnamed;

import android.content.Context;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's singleton component, written by hand in the shape Hilt generates it: it holds
 * the app-wide objects and implements the entry points that the code looks up.
 */
public final class SingletonComponentImpl implements GeneratedComponent {
    public final Context context;

    public SingletonComponentImpl(Context context) {
        this.context = context;
    }
}
