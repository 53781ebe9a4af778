/*
 * Collects a StaticLayout's options as mutable public fields for a StaticLayoutCreator to consume:
 * the text, paint, width, and the line-breaking, ellipsizing and justification settings. Nothing
 * is validated or defaulted here, so unset ints stay 0 and unset references stay null.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/** The options a StaticLayout is built with. */
public final class StaticLayoutParams {
    public CharSequence text;
    public int end;
    public TextPaint paint;
    public int width;
    public TextDirectionHeuristic textDirection;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public int ellipsizedWidth;
    public boolean includePadding;
    public int breakStrategy;
    public int hyphenationFrequency;
    public int justificationMode;
    public int lineBreakStyle;
    public int lineBreakWordStyle;
}
