package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Insets read from the platform's WindowInsets; extra holds the root view's visible insets. */
public class BaseInsetsImpl extends InsetsImpl {
    public final WindowInsets insets;
    public Insets extra;

    public BaseInsetsImpl(InsetsCompatBuilder host, WindowInsets insets) {
        super(host);
        this.insets = insets;
    }

    @Override
    public Insets getSystemWindowInsets() {
        return Insets.toCompatInsets(insets.getSystemWindowInsets());
    }
}
