package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference (obj::method); [extra] is unused. */
public abstract class MethodRef extends FunctionReferenceImpl {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
