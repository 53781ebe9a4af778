package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument Kotlin function (Function1) under the name the decompiled files use. */
public interface Callback extends Function1 {
}
