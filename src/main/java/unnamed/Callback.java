package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument Kotlin function (Function1). */
public interface Callback extends Function1 {
}
