/*
 * A Compose lambda that takes the composer and the change flags, draws UrlImage for imageUrl and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Composable content that shows the image at a URL. */
public final class LabelContent implements BinaryCallback {
    public final String imageUrl;
    public final int mode;

    public LabelContent(String imageUrl, int mode) {
        this.imageUrl = imageUrl;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Change flags of 0 tell UrlImage nothing about whether imageUrl changed.
        ContentViewsKt.UrlImage(imageUrl, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
