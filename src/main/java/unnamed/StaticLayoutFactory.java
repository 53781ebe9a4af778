/*
 * Builds an Android StaticLayout from a parameter object by copying its text, paint, width,
 * alignment, wrapping, ellipsis and justification settings onto a StaticLayout.Builder. Line
 * spacing and indents are fixed instead of being taken from the parameters. Options the platform
 * only accepts on newer versions are applied behind SDK checks.
 */
package unnamed;

import android.os.Build;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements StaticLayoutCreator {
    @Override
    public StaticLayout build(StaticLayoutParams params) {
        // Lays out the text from index 0 to params.end, so anything past end is left out.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.text, 0, params.end, params.paint, params.width);
        builder.setTextDirection(params.textDirection);
        builder.setAlignment(params.alignment);
        builder.setMaxLines(params.maxLines);
        builder.setEllipsize(params.ellipsize);
        builder.setEllipsizedWidth(params.ellipsizedWidth);
        // Extra spacing 0 and multiplier 1.0 keep the font's natural line height for every layout.
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(params.includePadding);
        builder.setBreakStrategy(params.breakStrategy);
        builder.setHyphenationFrequency(params.hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(params.justificationMode);
        // The fallback line-spacing option is set through StaticLayoutCompat only on API 28 and
        // above.
        if (Build.VERSION.SDK_INT >= 28) {
            StaticLayoutCompat.setUseLineSpacingFromFallbacks(builder, true);
        }
        // LineBreakConfig exists only from API 33, so the line-break style settings in params are
        // ignored on older devices.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(params.lineBreakStyle).setLineBreakWordStyle(params.lineBreakWordStyle).build());
        }
        return builder.build();
    }
}
