/*
 * Deferred repository operation, chosen by kind and run each time invoke is called; it returns
 * Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepositoryAction implements Function0 {
    public final int kind;
    public final ItemRepository repository;
    public final String name;

    public RepositoryAction(ItemRepository repository, String name, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        ItemRepository repository = this.repository;
        // Kind 0 calls updateItem with false and kind 1 starts a fetch for name; every other
        // value, not just 2, calls updateItem with true.
        switch (kind) {
            case 0:
                repository.updateItem(name, false);
                break;
            case 1:
                // Throws NullPointerException for a null name before any fetch starts; the two
                // updateItem branches pass name on unchecked.
                name.getClass();
                repository.fetch(new RepositoryCallback(repository, 0), new RepositoryFetch(repository, name, null, 4));
                break;
            default:
                repository.updateItem(name, true);
                break;
        }
        return unit;
    }
}
