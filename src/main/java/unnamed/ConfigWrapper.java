/*
 * Returns the shared ConfigWrapperSerializer instance as this type's serializer.
 */
package unnamed;

public final class ConfigWrapper {
   public final kotlinx.serialization.KSerializer serializer() {
      return ConfigWrapperSerializer.INSTANCE;
   }
}
