package unnamed;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;

/** WorkManager's constraints listener, under the name WorkConstraintsTrackerKt uses. */
public interface Listener extends OnConstraintsStateChangedListener {
}
