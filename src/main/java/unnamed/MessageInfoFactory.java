/*
 * Both lookups are keyed by the message's Class; the interface holds no state.
 */
package unnamed;

// Gives the schema information of generated message classes (protobuf's MessageInfoFactory)
public interface MessageInfoFactory {
    boolean isSupported(Class type);

    RawMessageInfo messageInfoFor(Class type);
}
