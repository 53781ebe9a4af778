package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The lookahead side of a coordinator: the alignment lines that lookahead measured. */
public class LookaheadDelegate {
    public final Coordinator coordinator;
    public final Map alignmentLines = new HashMap();

    public LookaheadDelegate(Coordinator coordinator) {
        this.coordinator = coordinator;
    }
}
