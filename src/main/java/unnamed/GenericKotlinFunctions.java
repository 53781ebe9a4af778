/*
 * Throws Kotlin's NoWhenBranchMatchedException for a when whose value matched no branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class GenericKotlinFunctions {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
