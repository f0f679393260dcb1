/*
 * The working copy is created at construction, so every wrapper starts from a new mutable message
 * of the default instance's type.
 */
package unnamed;

/**
 * Protobuf-lite's GeneratedMessageLite.Builder, under the name the app uses: built from a message's default
 * instance, it works on a new mutable instance of that message (request 4).
 */
public class ProtoWrapper {
    public final Context2 defaultInstance;
    /**
     * Unlike defaultInstance, which stays the prototype, instance is not final and can be replaced
     * after construction.
     */
    public Context2 instance;

    public ProtoWrapper(Context2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The result of request 4 is cast to Context2, so any other result type fails here with
        // ClassCastException.
        this.instance = (Context2) defaultInstance.dynamicMethod(4, null);
    }
}
