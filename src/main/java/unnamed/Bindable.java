/*
 * Exposes a Binding, the connection whose prepare call gets statements by name.
 */
package unnamed;

public interface Bindable {
    Binding getBinding();
}
