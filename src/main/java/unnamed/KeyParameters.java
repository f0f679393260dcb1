package unnamed;

/**
 * What a Tink primitive is made from (PrimitiveFactory.create): a key with its parameters
 * (com.google.crypto.tink.Key's role), such as the AES-CMAC key of the app's parsed key formats.
 */
public interface KeyParameters {
}
