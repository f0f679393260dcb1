/*
 * Lazily produces, by kind, either a FileStorage bound to a canonical store file or the handle of
 * the host's existing storage. Kind 0 resolves the file through the host registry's dispatcher,
 * reserves its path in a static set under a shared lock so that a second store on the same file is
 * refused, and builds the storage with a serializer from the registry cache. Every other kind
 * reads the host's lazily held storage and returns its handle.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory implements Computation {
    public final int kind;
    public final DataStoreHost owner;

    public DataStoreFactory(DataStoreHost host, int i) {
        this.kind = i;
        this.owner = host;
    }

    @Override
    public final Object create() {
        try {
            switch (this.kind) {
                case 0: {
                    DataStoreHost host = this.owner;
                    ListenerRegistry2 registry = host.registry;
                    // Canonicalising first means two different spellings of the same file map to
                    // one key in the set.
                    File byteStoreFile = ((File) registry.dispatcher.create()).getCanonicalFile();
                    // The check and the add happen under one lock; without it, two callers could
                    // both see the path as free and both register it.
                    synchronized (ListenerRegistry2.lock) {
                        String path = byteStoreFile.getAbsolutePath();
                        Set keys = ListenerRegistry2.registeredKeys;
                        if (keys.contains(path)) {
                            String message = "There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        Intrinsics.checkNotNull(path);
                        keys.add(path);
                    }
                    return new FileStorage(byteStoreFile, (StoreSerializer) registry.cache.invoke(byteStoreFile), new IndexedAction(19, byteStoreFile));
                }
                default:
                    return ((FileStorage) this.owner.storage.getValue()).handle;
            }
        } catch (Throwable th) {
            // Any failure, including the checked IOException that getCanonicalFile can throw, is
            // rethrown unchanged instead of being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable it) throws T {
        throw (T) it;
    }
}
