package unnamed;

import androidx.core.graphics.Insets;

/**
 * Collects insets per type and hands them to the implementing builder.
 */
public abstract class WindowInsetsBuilder {
    public Insets[] insetsByType;
    public final InsetsCompatBuilder builder;

    public WindowInsetsBuilder(InsetsCompatBuilder builder) {
        this.builder = builder;
    }

    public WindowInsetsBuilder() {
        this(new InsetsCompatBuilder());
    }

    public final void applyInsets() {
        Insets[] insetsByType = this.insetsByType;
        if (insetsByType != null) {
            Insets systemBars = insetsByType[0];
            Insets ime = insetsByType[1];

            // Missing values fall back to the wrapped builder's insets.
            if (ime == null) {
                ime = builder.impl.getInsetsForType(2);
            }
            if (systemBars == null) {
                systemBars = builder.impl.getInsetsForType(1);
            }

            setBaseInsets(Insets.max(systemBars, ime));

            Insets value = this.insetsByType[InsetsTypes.indexOf(16)];
            if (value != null) {
                setSystemGesturesInsets(value);
            }
            value = this.insetsByType[InsetsTypes.indexOf(32)];
            if (value != null) {
                setCaptionInsets(value);
            }

            value = this.insetsByType[InsetsTypes.indexOf(64)];
            if (value != null) {
                setTappableInsets(value);
            }
        }
    }

    public abstract InsetsCompatBuilder build();

    /**
     * Sets an inset value for every type bit set in the mask.
     *
     * @param typeMask one or more inset type bits.
     * @param insets the inset value to use.
     */
    public void setInsets(int typeMask, Insets insets) {
        if (insetsByType == null) {
            insetsByType = new Insets[9];
        }

        for (int type = 1; type <= 256; type = type << 1) {
            if ((typeMask & type) != 0) {
                insetsByType[InsetsTypes.indexOf(type)] = insets;
            }
        }
    }

    /**
     * The default implementation does nothing.
     *
     * @param insets the Insets value.
     */
    public void setCaptionInsets(Insets insets) {
    }

    /**
     * The default implementation does nothing.
     *
     * @param insets the system gestures Insets value.
     */
    public void setSystemGesturesInsets(Insets insets) {
    }

    /**
     * Sets the base inset value.
     *
     * @param insets the new base insets value.
     */
    public abstract void setBaseInsets(Insets insets);

    /**
     * The default implementation does nothing.
     *
     * @param insets the tappable element Insets value.
     */
    public void setTappableInsets(Insets insets) {
    }
}
