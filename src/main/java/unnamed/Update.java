package unnamed;

/** A change to the account settings. */
public interface Update {
}
