package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument Kotlin function (Function2). */
public interface BinaryCallback extends Function2 {
}
