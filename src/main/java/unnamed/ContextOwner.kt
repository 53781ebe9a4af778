package unnamed

import android.content.Context

/** Something that connects through a Context; SuspendRunner connects it. */
fun interface ContextOwner {
    suspend fun connect(context: Context): Any?
}
