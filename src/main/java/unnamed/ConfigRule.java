/*
 * Declares no members, so it only serves as a type marker.
 */
package unnamed;

public interface ConfigRule {
}
