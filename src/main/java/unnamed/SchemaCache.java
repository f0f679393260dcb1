/*
 * Process-wide cache that builds one protobuf schema per message class and reuses it. getSchema
 * looks the class up in a concurrent map. On a miss it checks that the class is a supported
 * message class and gets its MessageInfo from the factory's source. It then picks a schema builder
 * from two flag bits and from whether the class extends e, choosing lite or full instance, list,
 * field, extension and map helpers. The result is published with putIfAbsent, so concurrent
 * callers end up sharing a single instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    /**
     * Single shared instance, created by the static initializer when the class is loaded.
     */
    public static final SchemaCache instance;
    public final ConcurrentHashMap messageTypeCache = new ConcurrentHashMap();
    /**
     * On a cache miss, its source field supplies the MessageInfo for a class.
     */
    public final FileStorage schemaFactory = new FileStorage((int) 0);

    static {
        SchemaCache tempInstance = new SchemaCache();
        instance = tempInstance;
    }

    public final ProtoSchema getSchema(Class messageType) {
        ArgChecks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.messageTypeCache;
        // Fast path: a class seen before returns its stored schema without rebuilding.
        ProtoSchema cached = (ProtoSchema) cache.get(messageType);
        if (cached == null) {
            FileStorage factory = this.schemaFactory;
            // getClass() here serves only as a null check on the factory.
            factory.getClass();
            Class generatedClass = com.google.crypto.tink.shaded.protobuf.i.a;
            // A class passes if it extends e, or if i.a is null, or if i.a is assignable from it.
            // When i.a is null, every class passes this check.
            if (!com.google.crypto.tink.shaded.protobuf.e.class.isAssignableFrom(messageType) && (generatedClass != null && !generatedClass.isAssignableFrom(messageType))) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
            }
            MessageInfo info = ((MessageInfoSource) factory.source).infoFor(messageType);
            int flags = info.flags;
            com.google.crypto.tink.shaded.protobuf.AbstractMessageLite defaultInstance = info.defaultInstance;
            ProtoSchema schema;
            // Bit 1 of flags takes precedence over bit 0. For example, flags 3 builds an h from
            // fields, extensions and the default instance, whatever bit 0 is.
            if ((flags & 2) == 2) {
                if (com.google.crypto.tink.shaded.protobuf.e.class.isAssignableFrom(messageType)) {
                    com.google.crypto.tink.shaded.protobuf.l liteFields = com.google.crypto.tink.shaded.protobuf.i.d;
                    ExtensionSchema liteExtensions = ExtensionSchemas.lite;
                    schema = new com.google.crypto.tink.shaded.protobuf.h(liteFields, liteExtensions, defaultInstance);
                } else {
                    com.google.crypto.tink.shaded.protobuf.j fullFields = com.google.crypto.tink.shaded.protobuf.i.b;
                    ExtensionSchema fullExtensions = ExtensionSchemas.full;
                    // The full extension schema can be null. That case throws instead of building,
                    // while the lite branch has no such check.
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new com.google.crypto.tink.shaded.protobuf.h(fullFields, fullExtensions, defaultInstance);
                }
            } else if (com.google.crypto.tink.shaded.protobuf.e.class.isAssignableFrom(messageType)) {
                if ((info.flags & 1) == 1) {
                    schema = com.google.crypto.tink.shaded.protobuf.g.B(info, InstanceSchemas.lite, ListSchemas.lite,
                            com.google.crypto.tink.shaded.protobuf.i.d, ExtensionSchemas.lite, MapSchemas.lite);
                } else {
                    schema = com.google.crypto.tink.shaded.protobuf.g.B(info, InstanceSchemas.lite, ListSchemas.lite,
                            com.google.crypto.tink.shaded.protobuf.i.d, null, MapSchemas.lite);
                }
            } else if ((info.flags & 1) == 1) {
                InstanceSchema fullInstances = InstanceSchemas.full;
                ListSchema fullLists = ListSchemas.full;
                com.google.crypto.tink.shaded.protobuf.j fullFields = com.google.crypto.tink.shaded.protobuf.i.b;
                ExtensionSchema fullExtensions = ExtensionSchemas.full;
                if (fullExtensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = com.google.crypto.tink.shaded.protobuf.g.B(info, fullInstances, fullLists, fullFields, fullExtensions, MapSchemas.full);
            } else {
                // Full-runtime classes with neither bit use i.c rather than i.b as the field
                // helper and pass no extension schema.
                schema = com.google.crypto.tink.shaded.protobuf.g.B(info, InstanceSchemas.full, ListSchemas.full,
                        com.google.crypto.tink.shaded.protobuf.i.c, null, MapSchemas.full);
            }
            // Two threads can both build a schema on a miss. putIfAbsent keeps the first one
            // stored, and the loser returns that one and drops its own.
            ProtoSchema existing = (ProtoSchema) cache.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        return cached;
    }
}
