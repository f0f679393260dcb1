/*
 * ProtoBase2 subclass that exposes its wrapped protobuf message as key data; clone returns
 * cloneBuilder() instead of a copied object.
 */
package unnamed;

public final class KeyDataBase extends ProtoBase2 implements KeyDataProvider {
    public KeyDataBase(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite keyData) {
        super(keyData);
    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getKeyData() {
        return this.message;
    }

    @Override
    public Object clone() {
        return cloneBuilder();
    }
}
