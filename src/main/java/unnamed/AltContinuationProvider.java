package unnamed;

import kotlin.jvm.functions.Function1;

/** The second kind of provider that a SwitchDelegate forwards to. */
public final class AltContinuationProvider extends ContinuationProvider {
    public AltContinuationProvider(Function1 opener) {
        super(opener);
    }
}
