/*
 * A one-method contract for serializing: the schema reads message's fields and emits them through
 * writer, both passed untyped.
 */
package unnamed;

/**
 * The serialization schema of a protobuf message (protobuf's Schema): writes the message's fields
 * to a field writer (GenericDispatcher kind 11 over a ProtoWriter).
 */
public interface ProtoSchema {
    void writeTo(Object message, Object writer);
}
