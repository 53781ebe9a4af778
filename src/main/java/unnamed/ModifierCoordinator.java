/*
 * Layout coordinator that applies one layout modifier around the coordinator it wraps. Measuring
 * and all four intrinsic sizes go through the layout strategy, which receives this coordinator and
 * the wrapped one. measure stores the constraints and the strategy's result, then calls
 * onMeasured. placeAt positions this coordinator and, unless placing is shallow, runs onPlaced and
 * places the children. Drawing goes to the wrapped coordinator first and can then add a bounds
 * outline.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.AlignmentLine;

public final class ModifierCoordinator extends Coordinator {
    /**
     * Shared by every instance to outline layout bounds: highlight color, stroke width 1.0f, style
     * 1.
     */
    public static final DrawPaint BOUNDS_PAINT;
    public LayoutModifier layoutStrategy;
    public ModifierLookaheadDelegate lookaheadDelegate;

    static {
        DrawPaint paint = PaintFactory.create();
        int i = ColorPalette.STABLE;
        paint.setColor(ColorPalette.HIGHLIGHT);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        BOUNDS_PAINT = paint;
    }

    public ModifierCoordinator(TreeNode node, LayoutModifier layoutStrategy) {
        super(node);
        this.layoutStrategy = layoutStrategy;
        // The lookahead delegate is created here only when the node already has a lookahead root;
        // otherwise ensureLookaheadDelegate creates it later.
        this.lookaheadDelegate = node.lookaheadRoot != null ? new ModifierLookaheadDelegate(this) : null;
        // Construction fails when the strategy's node has bit 512 set in its kind set.
        if ((((ModifierNode) layoutStrategy).node.kindSet & 512) != 0) {
            Checks.fail();
            throw null;
        }
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new ModifierLookaheadDelegate(this);
        }
    }

    @Override
    public final LookaheadDelegate getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final ModifierNode getTail() {
        return ((ModifierNode) this.layoutStrategy).node;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutModifier layoutStrategy = this.layoutStrategy;
        Coordinator wrapped = this.wrapped;
        // getClass serves as a null check, so a missing wrapped coordinator throws before the
        // strategy runs.
        wrapped.getClass();
        return layoutStrategy.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutModifier layoutStrategy = this.layoutStrategy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        return layoutStrategy.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutModifier layoutStrategy = this.layoutStrategy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        return layoutStrategy.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutModifier layoutStrategy = this.layoutStrategy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        return layoutStrategy.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        // With a lookahead delegate, the value comes from its stored map, and a line that is not
        // in the map yields Integer.MIN_VALUE. Without a delegate, the value is calculated from
        // this coordinator.
        LookaheadDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            Integer num = (Integer) delegate.alignmentLines.get(alignmentLine);
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        return AlignmentCalculator.calculate(this, alignmentLine);
    }

    @Override
    public final PlacedItem measure(long j) {
        // The constraints are recorded before the strategy measures, and onMeasured runs only
        // after the result is stored.
        setConstraints(j);
        LayoutModifier layoutStrategy = this.layoutStrategy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        setMeasureResult(layoutStrategy.measure(this, wrapped, j));
        onMeasured();
        return this;
    }

    @Override
    public final void performDraw(Canvas canvas, GraphicsLayer layer) {
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.draw(canvas, layer);
        // The outline is drawn after the wrapped content, so it appears on top.
        if (OwnerLookup.requireOwner(layoutNode).getShowLayoutBounds()) {
            drawBorder(canvas, BOUNDS_PAINT);
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Callback layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // Shallow placing stops once this coordinator is positioned, which skips onPlaced and
        // child placement.
        if (this.isShallowPlacing) {
            return;
        }
        onPlaced();
        getMeasureResult().placeChildren();
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
    }

    public final void setLayoutStrategy(LayoutModifier layoutStrategy) {
        // The bit-512 check runs only when the new strategy differs from the current one. A
        // rejected strategy returns without being assigned, so the old one stays.
        if (!layoutStrategy.equals(this.layoutStrategy)) {
            if ((((ModifierNode) layoutStrategy).node.kindSet & 512) != 0) {
                Checks.fail();
                return;
            }
        }
        this.layoutStrategy = layoutStrategy;
    }
}
