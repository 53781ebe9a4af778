package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to ResendViewModel.refresh, as a callback; [classId] and [caseId] are unused. */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements SimpleCallback, CallableRef {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ResendViewModel) receiver).refresh();
        return Unit.INSTANCE;
    }
}
