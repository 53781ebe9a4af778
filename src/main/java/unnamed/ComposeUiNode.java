package unnamed;

/** The layout node type's companion, under the name the generated layout code reads. */
public final class ComposeUiNode {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
