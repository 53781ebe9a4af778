/*
 * Wraps ComposeUiNode.Companion's constructor and setters as NodeFactory and NodeSetter lambdas
 * for Composer.createNode and Composer.apply. Each setter casts the untyped value to its
 * property's type, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion's node constructor and property setters. */
public final class NodeCompanion {
    /**
     * Read once; every lambda below fetches its function from it at each call.
     */
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    public static final NodeFactory CONSTRUCTOR = () -> NODE.getConstructor().invoke();
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> NODE.getSetMeasurePolicy().invoke(node, (MeasurePolicy) value);
    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> NODE.getSetResolvedCompositionLocals().invoke(node, (CompositionLocalMap) value);
    public static final NodeSetter SET_COMPOUND_KEY_HASH = (node, value) -> NODE.getSetCompositeKeyHash().invoke(node, (Integer) value);
    public static final NodeSetter SET_MODIFIER = (node, value) -> NODE.getSetModifier().invoke(node, (Modifier) value);
}
