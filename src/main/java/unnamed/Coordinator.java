/*
 * Base for one step of a node's chain. The setters and placeSelf record the constraints, the
 * measure result, the position, the z-index and the layer block. draw hands off to the subclass's
 * performDraw. Subclasses supply measuring, intrinsic sizes, alignment lines, placing and the
 * lookahead delegate, and the code inside a step reaches the next one through wrapped.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;

/** One step of a layout node's measure, place and draw chain; wrapped is the step inside it. */
public abstract class Coordinator implements PlacedItem {
    public Coordinator wrapped;
    public final TreeNode layoutNode;
    public boolean isShallowPlacing;
    public long constraints;
    public MeasureResult measureResult;
    public long position;
    public float zIndex;
    public Callback layerBlock;

    public Coordinator(TreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void setConstraints(long constraints) {
        this.constraints = constraints;
    }

    public void setMeasureResult(MeasureResult measureResult) {
        this.measureResult = measureResult;
    }

    public MeasureResult getMeasureResult() {
        return measureResult;
    }

    /**
     * An empty hook that subclasses may override to react after measuring.
     */
    public void onMeasured() {
    }

    /**
     * An empty hook that subclasses may override to react after placing.
     */
    public void onPlaced() {
    }

    public void draw(Canvas canvas, GraphicsLayer layer) {
        performDraw(canvas, layer);
    }

    public void drawBorder(Canvas canvas, DrawPaint paint) {
        // measureResult must already be set, so measure before calling this. The half-pixel inset
        // keeps a one-pixel stroke, which is centred on the edge, inside the measured size: a 100
        // by 40 result draws from 0.5,0.5 to 99.5,39.5.
        canvas.drawRect(0.5f, 0.5f, measureResult.getWidth() - 0.5f, measureResult.getHeight() - 0.5f, paint.getPaint());
    }

    /**
     * Only records the values; nothing here measures, draws or calls layerBlock.
     */
    public void placeSelf(long position, float zIndex, Callback layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    public abstract void ensureLookaheadDelegate();

    public abstract LookaheadDelegate getLookaheadDelegate();

    public abstract ModifierNode getTail();

    public abstract int minIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int maxIntrinsicHeight(int width);

    public abstract int calculateAlignmentLine(AlignmentLine alignmentLine);

    public abstract PlacedItem measure(long constraints);

    public abstract void performDraw(Canvas canvas, GraphicsLayer layer);

    public abstract void placeAt(long position, float zIndex, Callback layerBlock);
}
