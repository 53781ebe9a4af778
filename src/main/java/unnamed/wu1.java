package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument Kotlin function (Function2) under its obfuscated name; g is its invoke. */
public interface wu1 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
