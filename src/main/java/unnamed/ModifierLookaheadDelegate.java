/*
 * The lookahead delegate of a modifier coordinator, stored as its coordinator.
 */
package unnamed;

public final class ModifierLookaheadDelegate extends LookaheadDelegate {
    public ModifierLookaheadDelegate(ModifierCoordinator coordinator) {
        super(coordinator);
    }
}
