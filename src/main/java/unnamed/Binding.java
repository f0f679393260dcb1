/*
 * An in-code instance of the Marker annotation that carries one int tag; equality, hash and text
 * are built from the tag and the fixed default int encoding.
 */
package unnamed;

public final class Binding implements Marker {
    public final int tag;

    public Binding(int tag) {
        this.tag = tag;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Marker.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // After the instanceof test any Marker is cast to Binding and compared by tag; the
        // encoding comparison always holds.
        return this == obj || ((obj instanceof Marker) && this.tag == ((Binding) (Marker) obj).tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Tag and encoding hash are each XORed with a fixed constant and the results added.
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
