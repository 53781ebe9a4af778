package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleObjectEnabler extends AccessibleObjectHandler {
    @Override
    public final void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
