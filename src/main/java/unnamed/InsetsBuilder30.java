package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** The builder for API 30 and later: the base builder, and the caption bar by its type. */
public class InsetsBuilder30 extends InsetsBuilder29 {
    @Override
    public void setCaptionInsets(Insets insets) {
        platformBuilder.setInsets(WindowInsets.Type.captionBar(), insets.toPlatformInsets());
    }
}
