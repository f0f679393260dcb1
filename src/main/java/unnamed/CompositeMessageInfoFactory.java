/*
 * MessageInfoFactory that hands each request to the first factory in its array that supports the
 * type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
   /**
    * Must be assigned before either method is called; a null array makes both methods throw
    * NullPointerException when they read its length.
    */
   public MessageInfoFactory[] factories;

   @Override
   public final RawMessageInfo messageInfoFor(Class type) {
      MessageInfoFactory[] all = this.factories;
      int count = all.length;

      // Later factories that also support the type are never asked, so the array order sets
      // priority.
      for(int index = 0; index < count; ++index) {
         MessageInfoFactory factory = all[index];
         if (factory.isSupported(type)) {
            return factory.messageInfoFor(type);
         }
      }

      // Reached when no factory supports the type, which includes an empty array.
      throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
   }

   @Override
   public final boolean isSupported(Class type) {
      MessageInfoFactory[] all = this.factories;
      int count = all.length;

      for(int index = 0; index < count; ++index) {
         if (all[index].isSupported(type)) {
            return true;
         }
      }

      return false;
   }
}
