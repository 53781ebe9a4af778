/*
 * One in-place change on a PersistentListBuilder, returning the change's result.
 */
package unnamed;

public interface BuilderMutation {
    Object mutate(PersistentListBuilder builder);
}
