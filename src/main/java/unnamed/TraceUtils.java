/*
 * Puts "FontLoader." in front of a name; for example, "load" becomes "FontLoader.load".
 */
package unnamed;

public final class TraceUtils {
    public static String createTraceName(String name) {
        return "FontLoader." + name;
    }
}
