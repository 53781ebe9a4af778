package unnamed;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;

/** WorkManager's constraints listener (OnConstraintsStateChangedListener). */
public interface Listener extends OnConstraintsStateChangedListener {
}
