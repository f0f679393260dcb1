/*
 * Holds two final objects: lock, to synchronise on, and the LRU store of font results; the store
 * is to be touched only while lock is held.
 */
package unnamed;

/**
 * Compose's TypefaceRequestCache as the app names it: loaded fonts by request (cache), guarded by lock.
 * MultiActionCallback's kind 20 stores a cacheable result under the lock.
 */
public final class FontCache {
    public final Object lock = new SyncLock(20);
    public final Object cache = new FontStore();
}
