package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Creates a layout node (Composer.createNode's factory). */
public interface NodeFactory extends Function0<ComposeUiNode> {
    Object companion = ComposeUiNode.Companion;
}
