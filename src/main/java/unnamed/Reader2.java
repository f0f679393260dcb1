package unnamed;

/** The schema a message's serialized size is computed with (protobuf-lite's Schema); declares nothing the callers use. */
public interface Reader2 {
}
