/*
 * Builds the Backup annotation at runtime for a given tag; equality and hashing depend only on the
 * tag, because IntEncoding.DEFAULT is fixed.
 */
package unnamed;

/** The runtime instance of the {@link Backup} proto field annotation: the field's tag (as Binding is Marker's). */
public final class Flag implements Backup {
    public final int tag;

    public Flag(int tag) {
        this.tag = tag;
    }

    @Override
    public Class annotationType() {
        return Backup.class;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Flag && this.tag == ((Flag) obj).tag);
    }

    @Override
    public int hashCode() {
        // The constants are fixed, so equal tags always give equal hashes, as equals requires.
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
