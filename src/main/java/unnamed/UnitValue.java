/*
 * Gives Java code Kotlin's Unit object; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import kotlin.Unit;

/** kotlin.Unit's one value. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
