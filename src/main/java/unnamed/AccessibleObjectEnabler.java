/*
 * Reflection accessor for Gson that opens any reflected member by calling setAccessible(true) on
 * it.
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionAccessor;
import java.lang.reflect.AccessibleObject;

public final class AccessibleObjectEnabler extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
