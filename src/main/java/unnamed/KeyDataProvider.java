/*
 * Supplies key data as a Tink shaded protobuf message.
 */
package unnamed;

public interface KeyDataProvider {
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getKeyData();
}
