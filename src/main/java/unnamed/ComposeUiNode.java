package unnamed;

/** The layout node type's companion (androidx.compose.ui.node.ComposeUiNode.Companion). */
public final class ComposeUiNode {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
