/*
 * Keyed by Class like a factory; unsupportedCreate returns a plain Object, leaving its type open.
 */
package unnamed;

/**
 * protobuf's MessageInfoFactory contract as InputStreamCodec (the empty factory) names it: whether a
 * message type is supported, and its message info when it is.
 */
public interface MessageInfoSource {
    boolean supportsType(Class type);

    Object unsupportedCreate(Class type);
}
