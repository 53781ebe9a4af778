/*
 * Callback that takes a string and starts an action on the held TextInputViewModel with that
 * string and the stored name, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaInvoker implements Callback {
    public final int kind;
    public final TextInputViewModel session;
    public final String name;

    public LambdaInvoker(TextInputViewModel session, String name, int kind) {
        this.kind = kind;
        this.session = session;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        // kind picks the branch; the default branch covers every value other than 0 and does the
        // same work as case 0.
        switch (kind) {
            case 0: {
                String value = (String) obj;
                // getClass() on a null argument or a null name throws NullPointerException, so
                // both must be non-null before the action is built.
                value.getClass();
                String currentName = this.name;
                currentName.getClass();
                TextInputViewModel viewModel = this.session;
                SuspendAction action = new SuspendAction(viewModel, value, currentName, null, 5);
                viewModel.runAction(new LoadingState(4), action);
                return done;
            }
            default: {
                String value2 = (String) obj;
                value2.getClass();
                String currentName2 = this.name;
                currentName2.getClass();
                TextInputViewModel viewModel2 = this.session;
                SuspendAction action2 = new SuspendAction(viewModel2, value2, currentName2, null, 5);
                viewModel2.runAction(new LoadingState(4), action2);
                return done;
            }
        }
    }
}
