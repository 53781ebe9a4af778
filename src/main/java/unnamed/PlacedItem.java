package unnamed;

/** A measured item that can be placed. */
public interface PlacedItem {
}
