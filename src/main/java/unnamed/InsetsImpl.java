/*
 * Base insets implementation that wraps an InsetsCompatBuilder and answers every query with a
 * neutral default: no cutout, Insets.NONE for typed and system window insets, visible, not round
 * and not consumed. The three insets getters return the wrapped builder itself. equals and
 * hashCode go through overridable getters, so a subclass that overrides them changes how instances
 * compare. CONSUMED is built once at class load.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

import java.util.Objects;

public class InsetsImpl {
    public static final InsetsCompatBuilder CONSUMED;

    public InsetsImpl(InsetsCompatBuilder insets) {
        mInsets = insets;
    }

    public DisplayCutoutCompat getDisplayCutout() { return null; }

    public void setInsetsArray(Insets insetsArray[]) { }

    public void setStableInsets(Insets stableInsets) { }

    public void attachRootView(View root) { }

    public void copyWindowInsets(InsetsCompatBuilder oldInsets) { }

    public boolean isVisible(int type) { return true; }

    public boolean isRound() { return false; }

    public boolean isConsumed() { return false; }

    public InsetsCompatBuilder getInsets() {
        return mInsets;
    }

    public InsetsCompatBuilder getInsetsIgnoringVisibility() {
        return mInsets;
    }

    public Insets getInsetsForType(int type) {
        return Insets.NONE;
    }

    /**
     * Queries without the IME bit get Insets.NONE; a query including it goes to StateChecks.fail,
     * and null is returned only if that call comes back.
     */
    public Insets getMaxInsets(int type) {
        // Type bit 8 is the IME
        if ((type & 8) == 0) {
            return Insets.NONE;
        }
        StateChecks.fail(
                "Unable to query the maximum insets for IME");
        return null;
    }

    public InsetsCompatBuilder getStableInsets() {
        return mInsets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsImpl)) return false;
        InsetsImpl that = (InsetsImpl) o;
        // Compares the same five getter results that hashCode hashes, so equal objects hash alike;
        // mInsets itself is not compared.
        return isRound() == that.isRound()
                && isConsumed() == that.isConsumed()
                && Objects.equals(getSystemWindowInsets(),
                that.getSystemWindowInsets())
                && Objects.equals(getMandatorySystemGestureInsets(),
                that.getMandatorySystemGestureInsets())
                && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), getSystemWindowInsets(),
                getMandatorySystemGestureInsets(), getDisplayCutout());
    }

    public Insets getSystemGestureInsets() { return getSystemWindowInsets(); }

    public Insets getMandatorySystemGestureInsets() { return Insets.NONE; }

    public Insets getTappableElementInsets() { return getSystemWindowInsets(); }

    public Insets getSystemWindowInsets() { return Insets.NONE; }

    public Insets getWaterfallInsets() { return getSystemWindowInsets(); }

    /**
     * Set once in the constructor; the three insets getters return it unchanged.
     */
    public final InsetsCompatBuilder mInsets;

    static {
        // Builders are chosen newest first: API 30 and up, then 29, else the base builder. In this
        // class getInsets, getInsetsIgnoringVisibility and getStableInsets each return mInsets.
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = new InsetsBuilder30()
                    .build()
                    .impl.getInsets()
                    .impl.getInsetsIgnoringVisibility()
                    .impl.getStableInsets();
        } else if (Build.VERSION.SDK_INT >= 29) {
            CONSUMED = new InsetsBuilder29()
                    .build()
                    .impl.getInsets()
                    .impl.getInsetsIgnoringVisibility()
                    .impl.getStableInsets();
        } else {
            CONSUMED = new InsetsBuilderBase()
                    .build()
                    .impl.getInsets()
                    .impl.getInsetsIgnoringVisibility()
                    .impl.getStableInsets();
        }
    }
}
