package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument callback: Kotlin's Function0 under the name the code uses. */
public interface ValueCallback extends Function0 {
    default Object call() {
        return invoke();
    }
}
