/*
 * Wraps one int tag. tag() and the field give the same number, and toString shows it; tag 3 prints
 * @Protobuf(tag=3).
 */
package unnamed;

/** A field's protobuf tag number as the encoder descriptors carry it (the @Protobuf(tag) annotation's value). */
public final class IntDecorator {
    public final int tag;

    public IntDecorator(int tag) {
        this.tag = tag;
    }

    public int tag() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "@Protobuf(tag=" + this.tag + ")";
    }
}
