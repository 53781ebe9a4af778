package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the nested type descriptions that the throwing callbacks' static blocks make: a type is
 * its class with its argument, and a nesting step is a value with its level.
 */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static List<Object> typeOf(Class<?> type, Object argument) {
        return Arrays.asList(type, argument);
    }

    public static List<Object> nest(Object value, int level) {
        return Arrays.asList(value, level);
    }

    public static Object register(Object description) {
        return description;
    }

    public static List<Object> resolve(Class<?> type, Object argument) {
        return typeOf(type, argument);
    }

    public static List<Object> bindStatic(Object value, int level) {
        return nest(value, level);
    }

    public static Object bindReceiver(Object description) {
        return description;
    }

    public static List<Object> describe(Class<?> type, Object argument) {
        return typeOf(type, argument);
    }

    public static List<Object> wrap(Class<?> type, Object argument) {
        return typeOf(type, argument);
    }

    public static List<Object> withIndex(Object value, int level) {
        return nest(value, level);
    }

    public static Object finish(Object description) {
        return description;
    }

    public static Object build(Object description) {
        return description;
    }
}
