package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument suspend function as SuspendTask implements it. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
