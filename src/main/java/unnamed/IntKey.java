/*
 * Compares and hashes by tag alone, so two IntKey objects with the same tag are equal.
 */
package unnamed;

/** The runtime instance of the {@link ValueType} field annotation: the field's tag (as Binding is Marker's). */
public final class IntKey implements ValueType {
    public final int tag;

    public IntKey(int tag) {
        this.tag = tag;
    }

    @Override
    public Class annotationType() {
        return ValueType.class;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IntKey && this.tag == ((IntKey) obj).tag);
    }

    @Override
    public int hashCode() {
        // Equal tags give equal hashes, which keeps hashCode consistent with equals.
        return this.tag ^ 14552422;
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + ")";
    }
}
