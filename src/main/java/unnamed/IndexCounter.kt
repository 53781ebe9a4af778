package unnamed

/** A counter shared by the collectors of one flow. */
class IndexCounter {
    @JvmField
    var count: Int = 0
}

typealias IndexedItem<T> = IndexedValue<T>
