/*
 * Provides a runtime FieldTag instance holding one int tag. Equality is by tag among TagValue
 * objects, and hashCode and toString combine the tag with IntEncoding.DEFAULT.
 */
package unnamed;

/** The runtime instance of the {@link FieldTag} proto field annotation: the field's tag (as Flag is Backup's). */
public final class TagValue implements FieldTag {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public Class annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TagValue && this.tag == ((TagValue) obj).tag);
    }

    @Override
    public int hashCode() {
        // The tag is mixed with fixed constants and the default encoding's hash, so equal tags
        // always give equal hashes.
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
