package unnamed;

/**
 * R8's copy of Compose's TypefaceRequestCache: loaded fonts by request (cache), guarded by lock.
 * MultiActionCallback's kind 20 stores a cacheable result under the lock.
 */
public final class FontCache {
    public final Object lock = new SyncLock(20);
    public final Object cache = new FontStore();
}
