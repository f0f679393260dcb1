/*
 * Static argument checks in protobuf's style, kept in a class that cannot be instantiated.
 */
package unnamed;

/** Protobuf's Internal checks. */
public final class ProtoInternal {
    private ProtoInternal() {
    }

    /** obj itself; a null obj throws NullPointerException naming it. */
    public static <T> T checkNotNull(T obj, String name) {
        // The exception's message is name itself, so callers pass the parameter's name rather than
        // a sentence.
        if (obj == null) {
            throw new NullPointerException(name);
        }
        return obj;
    }
}
