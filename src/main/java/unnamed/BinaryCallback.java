package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument Kotlin function (Function2) under the name the decompiled files use. */
public interface BinaryCallback extends Function2 {
}
