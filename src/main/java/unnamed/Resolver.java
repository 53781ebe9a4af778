/*
 * Resolves a name via a callback, in Kotlin's suspend-call shape.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(String name, Callback callback, Continuation continuation);
}
