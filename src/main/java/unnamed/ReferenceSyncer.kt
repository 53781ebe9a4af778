package unnamed

import javax.inject.Inject

/** Fetches the reference lists from the backend and stores them for the app's lookups. */
class ReferenceSyncer @Inject constructor() {
    suspend fun syncReferences(force: Boolean) {
        TODO("issue 5: fetch the reference lists and store them")
    }
}
