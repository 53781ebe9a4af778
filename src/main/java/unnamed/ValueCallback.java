package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument Kotlin function (Function0) under the name the decompiled files use. */
public interface ValueCallback extends Function0 {
    default Object call() {
        return invoke();
    }
}
