package unnamed;

/** A modifier's node; kindSet has a bit for each kind of work it does. */
public class ModifierNode {
    public ModifierNode node = this;
    public int kindSet;
}
