/*
 * Suspend block that writes a boolean flag for key through ItemRepository: mode 0 writes true, any
 * other mode writes false. invoke copies the block for the given continuation via create and runs
 * its body at once. The body does one repository write, and invokeSuspend always returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final int mode;
    public final ItemRepository repository;
    public final String key;

    public SetFlagCoroutine(ItemRepository repository, String key, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        switch (mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) scopeObject;
                // The copy from create carries the new continuation; its body runs immediately
                // with Unit as the resume value, and invoke returns Unit whatever happens inside.
                Continuation continuation = (Continuation) continuationObject;
                ((SetFlagCoroutine) create(continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) scopeObject;
                Continuation continuation = (Continuation) continuationObject;
                ((SetFlagCoroutine) create(continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The scope is ignored; mode 0 is kept and any other mode becomes 1, which still writes
        // false.
        switch (mode) {
            case 0: {
                return new SetFlagCoroutine(repository, key, completion, 0);
            }
            default: {
                return new SetFlagCoroutine(repository, key, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                // If unwrapAndThrow throws for the incoming result, setFlag is not reached and the
                // flag is left unchanged.
                ExceptionUtilsKt.unwrapAndThrow(result);
                repository.setFlag(key, true);
                return UnitValue.INSTANCE;
            }
            default: {
                ExceptionUtilsKt.unwrapAndThrow(result);
                repository.setFlag(key, false);
                return UnitValue.INSTANCE;
            }
        }
    }
}
