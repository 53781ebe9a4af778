/*
 * Maps a Java class to its EncodedMessageInfo and reports registration.
 */
package unnamed;

public interface AdapterRegistry {
   EncodedMessageInfo getAdapter(Class<?> javaType);

   boolean isRegistered(Class<?> javaType);
}
