package unnamed;

/** An open connection that prepares a statement by its name. */
public interface Binding {
    Object prepare(String name);
}
