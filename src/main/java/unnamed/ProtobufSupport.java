/*
 * One process-wide instance whose concurrent map lets several threads record and look up schemas
 * by message class without further locking; nothing in this class fills or reads the map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The protobuf runtime copy's singleton (Protobuf.getInstance()): the schemas made so far, by message class. */
public final class ProtobufSupport {
    public static final ProtobufSupport INSTANCE = new ProtobufSupport();
    public final ConcurrentHashMap<Class<?>, Object> schemaCache = new ConcurrentHashMap<>();

    private ProtobufSupport() {
    }
}
