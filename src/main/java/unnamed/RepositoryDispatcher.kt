/*
 * Routes execute to one repository method chosen by target, casting the untyped argument to the
 * type that branch expects, so a mismatched argument throws ClassCastException. Targets 0 and 2
 * run PageMapper or KeyFetcher under the repository's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

/**
 * Dispatches suspend operations to a [TripLocationApi] repository.
 * The [target] discriminator selects which repository method [execute] delegates to.
 */
internal class RepositoryDispatcher(
  private val repository: TripLocationApi,
  private val target: Int,
) : DispatcherBase() {

  override suspend fun execute(value: Any?): Any? = when (target) {
    0 -> {
      val pair = value as SettingsGroup
      val first = pair.first as String
      val second = pair.second as String
      withContext(repository.dispatcher, PageMapper(repository, first, second, null, 2))
    }
    1 -> repository.obtain(value as String)
    2 -> {
      val key = value as String
      withContext(repository.dispatcher, KeyFetcher(repository, key, null, 4))
    }
    3 -> repository.query(value as String)
    4 -> repository.load(value as String)
    5 -> repository.request(value as String)
    6 -> repository.resolve(value as String)
    7 -> repository.lookup(value as String)
    8 -> repository.retrieve(value as String)
    else -> fetchByKey(value as String)
  }

  /**
   * Returns Unit, so any target outside 0 to 8 makes execute yield Unit.
   */
  private suspend fun fetchByKey(key: String) {
    repository.fetch(key)
  }
}
