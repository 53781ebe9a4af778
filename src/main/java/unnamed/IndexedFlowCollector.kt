package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Tags incoming values with an increasing index kept in a shared counter,
 * or passes on only values whose index is above the last one passed on.
 */
public class IndexedFlowCollector private constructor(
  private val mode: Int,
  private val delegate: FlowCollector<Any?>,
  private val state: IndexCounter,
) : FlowCollector<Any?> {

  /** Mode 0: passes the value through only if its index exceeds the counter, then stores that index. */
  public constructor(
    counter: IndexCounter,
    downstream: FlowCollector<Any?>,
  ) : this(0, downstream, counter)

  /** Mode 1: assigns the next index to the value and emits an [IndexedItem]. */
  public constructor(
    downstream: FlowCollector<IndexedItem<Any?>>,
    counter: IndexCounter,
  ) : this(1, downstream as FlowCollector<Any?>, counter)

  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        val indexed = value as IndexedItem<*>
        // Only a strictly larger index passes, so repeated or older indices are dropped. The
        // counter is stored after the downstream emit, so if that emit throws, the index is not
        // recorded.
        if (indexed.index > state.count) {
          delegate.emit(indexed.value)
          state.count = indexed.index
        }
      }
      else -> {
        val nextIndex = state.count
        val nextCount = nextIndex + 1
        // The counter is stored before the check. Once it has wrapped negative, every later emit
        // throws.
        state.count = nextCount
        if (nextIndex < 0) {
          throw ArithmeticException("Index overflow has happened")
        }
        // Example: with the counter at 0, this emits index 0 and leaves the counter at 1.
        val item = IndexedItem(nextIndex, value)
        delegate.emit(item)
      }
    }
  }
}
