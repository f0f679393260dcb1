package unnamed;

public final class ConfigWrapper {
   /**
    * Always returns the one shared serializer instance.
    */
   public final ModelSerializer serializer() {
      return ConfigWrapperSerializer.INSTANCE;
   }
}
