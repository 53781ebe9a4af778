package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument Kotlin function (Function0); call() invokes it. */
public interface ValueCallback extends Function0 {
    default Object call() {
        return invoke();
    }
}
