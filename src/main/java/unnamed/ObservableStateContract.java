/*
 * Marker interface: adds no members to BaseContract, only a distinct type.
 */
package unnamed;

public interface ObservableStateContract extends BaseContract {
}
