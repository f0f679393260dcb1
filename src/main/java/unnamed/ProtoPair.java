/*
 * Adds a fixed integer kind to a ProtoWrapper, so one builder class can stand for several
 * messages. The mutable instance is still created by the superclass constructor.
 */
package unnamed;

/**
 * The builder class of several protobuf-lite messages: a {@link ProtoWrapper} that also
 * keeps which message's builder it is (kind).
 */
public final class ProtoPair extends ProtoWrapper {
    public final int kind;

    public ProtoPair(int kind, Context2 defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
