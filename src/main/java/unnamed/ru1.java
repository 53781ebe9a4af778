package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument Kotlin function (Function0) under its obfuscated name; a is its invoke. */
public interface ru1 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
