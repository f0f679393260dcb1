/*
 * Wraps a protobuf message through ProtoBase2: getKeyData returns the inherited defaultInstance,
 * and clone delegates to cloneBuilder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ProtobufMessageWrapper extends ProtoBase2 implements KeyDataProvider {
   public final GeneratedMessageLite getKeyData() {
      return this.defaultInstance;
   }

   public final Object clone() {
      return this.cloneBuilder();
   }

   public ProtobufMessageWrapper(GeneratedMessageLite message) {
      super(message);
   }
}
