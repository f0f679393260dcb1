/*
 * Base for the app's protobuf-lite messages. It keeps a process-wide map from class to default
 * instance, filled by each message's registration. Builder creation is routed through the single
 * abstract dynamicMethod dispatcher.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's GeneratedMessageLite under the name the app's messages use: each
 * message class registers its default instance, and answers protobuf's numbered requests in
 * dynamicMethod (1 is-initialized, 2 set-initialized, 3 message info, 4 new instance, 5 new builder,
 * 6 default instance, 7 parser). The app's messages (ProtoMessage5, KeyMetadata, ...) extend it.
 */
public abstract class Context2 {
    /**
     * A ConcurrentHashMap lets classes register from any thread without a lock. Registering a
     * class twice keeps the later instance, and a null class or instance throws
     * NullPointerException.
     */
    private static final Map<Class<?>, Context2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T extends Context2> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The same as registerDefaultInstance (the name some messages use). */
    public static <T extends Context2> void registerDefault(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, Context2 arg);

    /** protobuf-lite's createBuilder(): request 5, a new builder of this message's type. */
    public final Object createBuilder() {
        // No argument is passed for request 5.
        return dynamicMethod(5, null);
    }

    /** protobuf-lite's newBuilderForType(): the same as createBuilder. */
    public final Object newBuilderForType() {
        return createBuilder();
    }
}
