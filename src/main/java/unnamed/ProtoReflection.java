/*
 * A plain holder of the three values a message's schema is built from; nothing here parses info.
 */
package unnamed;

/**
 * Protobuf-lite's RawMessageInfo, under the name the app uses: a message's default instance with its encoded field
 * info string and the objects the string refers to (field names, verifiers).
 */
public final class ProtoReflection {
    public final Context2 defaultInstance;
    public final String info;
    /**
     * The entries of objects are referred to from info, so this array has to stay matched with the
     * string it was supplied with.
     */
    public final Object[] objects;

    public ProtoReflection(Context2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
