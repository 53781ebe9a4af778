package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument Kotlin function (Function0) whose invoke is a. */
public interface ru1 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
