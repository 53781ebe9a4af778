package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda (a function object of a given arity) under the name the code uses. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
