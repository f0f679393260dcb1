/*
 * Connects a request stream to ChunkWriter objects: one shared chunkWriter plus, in chunkMaps, a
 * map per CacheKey from ChunkKey to its own writer. onRead turns each request into a ReadPlan,
 * writes its range to the shared writer and each planned item to that item's chunk writer.
 * onRequestStart and onRetire release per-chunk writers by token, onChunk feeds only the shared
 * writer, and close shuts everything. Fetches go to remoteSource from sendRequest and, for
 * non-final requests, from onRead.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChunkSyncManager implements AutoCloseable, CaptureCallback {
    public final CacheStore cache;
    public final RemoteSource remoteSource;
    public final Set requiredKeys;
    public final LinkedHashMap chunkMaps;
    public final ChunkWriter chunkWriter;
    public final FrameBuffer frameBuffer;

    public ChunkSyncManager(CacheStore cacheStore, RemoteSource remoteSource, boolean useCompactChunks) {
        this.cache = cacheStore;
        this.remoteSource = remoteSource;
        // The shared writer starts in the EMPTY state with the DEFAULT policy and lives for the
        // whole manager; close() shuts it down.
        this.chunkWriter = new ChunkWriter(ChunkState.EMPTY, ChunkPolicy.DEFAULT);

        SparseTagMap entries = cacheStore.entries;
        LinkedHashMap linkedHashMap = new LinkedHashMap(FlowBuilder.mapCapacity(entries.size));
        Iterator entryIterator = entries.entrySet().iterator();

        // Only the first entry is looked at, and every path through it ends in a NullPointerException.
        if (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            entry.getKey();
            int cacheId = ((CacheKey) entry.getKey()).id;
            CacheValue value = (CacheValue) entry.getValue();
            CacheEntry cacheEntry = this.cache.findEntry(cacheId);
            if (cacheEntry == null) {
                throw new IllegalStateException("Required value was null.");
            }

            StreamConfig config = this.cache.findConfig(cacheId);
            Intrinsics.checkNotNull(config);
            List sizes = config.sizes;
            Intrinsics.checkNotNull(null);
            if (useCompactChunks) {
                if (Build.VERSION.SDK_INT >= 33 && !sizes.isEmpty()) {
                    Iterator iterator = sizes.iterator();

                    while (iterator.hasNext()) {
                        ((StreamSize) iterator.next()).getClass();
                    }
                }

                throw null;
            }

            if (Build.VERSION.SDK_INT >= 33 && !sizes.isEmpty()) {
                Iterator iterator = sizes.iterator();

                while (iterator.hasNext()) {
                    ((StreamSize) iterator.next()).getClass();
                }
            }

            ChunkPolicy chunkPolicy = ChunkPolicy.DEFAULT;
            SparseTagMap builder = new SparseTagMap();
            ArrayList pages = cacheEntry.pages;
            int i = 0;

            for (int n = pages.size(); i < n; i++) {
                Page page = (Page) pages.get(i);
                ChunkWriter writer = new ChunkWriter(ChunkState.PENDING, chunkPolicy);
                int pageId = page.id;
                ChunkKey chunkKey = new ChunkKey(pageId);
                builder.put(chunkKey, writer);
            }

            SparseTagMap map = builder.build();
            new ChunkMapBuilder(map, value);
            value.getClass();
            throw null;
        }

        this.chunkMaps = linkedHashMap;
        Iterable keys = (Iterable) this.chunkMaps.keySet();
        // collectionSizeOrDefault presizes the list to the key count, or to 10 when the count
        // can't be known.
        ArrayList cacheEntries = new ArrayList(CollectionUtils.collectionSizeOrDefault(keys, 10));

        for (Object key : keys) {
            // Each chunk map key must have a cache entry, otherwise construction fails with
            // IllegalStateException.
            CacheEntry cacheEntry = this.cache.findEntry(((CacheKey) key).id);
            if (cacheEntry == null) {
                throw new IllegalStateException("Required value was null.");
            }

            cacheEntries.add(cacheEntry);
        }

        // requiredKeys holds CacheEntry objects rather than keys, with duplicates removed by
        // toSet; onRead hands this set to every ReadPlan.
        this.requiredKeys = ListUtils.toSet((Iterable) cacheEntries);
        this.frameBuffer = new FrameBuffer(3);
    }

    @Override
    public final void onRequestStart(RequestMetadata requestMetadata, long decodeToken, RequestState requestState) {
        // Every request start records a fresh ChunkBuffer of size 10 under decodeToken in the
        // shared writer, whether or not the request is complete.
        ChunkBuffer buffer = new ChunkBuffer(10);
        this.chunkWriter.record(decodeToken, buffer);
        // For an incomplete request, every chunk writer of each cache the request names is
        // released for this token; caches without a chunk map are skipped.
        if (!requestState.isComplete()) {
            Iterable keys = requestMetadata.getCacheKeys().keySet();

            for (Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
                CacheKey key = (CacheKey) iterator.next();
                CacheKey lookupKey = new CacheKey(key.id);
                Map writers = (Map) this.chunkMaps.get(lookupKey);
                if (writers != null) {
                    for (Iterator writerIterator = writers.values().iterator();
                         writerIterator.hasNext(); ) {
                        ChunkWriter writer = (ChunkWriter) writerIterator.next();
                        writer.release(decodeToken);
                    }
                }
            }
        }
    }

    @Override
    public final void onChunk(RequestMetadata requestMetadata, long decodeToken, ChunkPayload payload) {
        // Chunk payloads reach only the shared writer; per-chunk writers get data solely through
        // onRead.
        this.chunkWriter.record(decodeToken, payload);
    }

    @Override
    public final void sendRequest(FetchRequest fetchRequest) {
        // A null request fails here, before anything reaches the remote source.
        Intrinsics.checkNotNullParameter(fetchRequest, "request");
        this.remoteSource.fetch(fetchRequest);
    }

    @Override
    public final void close() {
        // Shutdown order is fixed: remote source first, then the shared writer, then every
        // per-chunk writer across all cache maps.
        this.remoteSource.close();
        this.chunkWriter.close();
        Iterable maps = this.chunkMaps.values();

        for (Iterator mapIterator = maps.iterator(); mapIterator.hasNext(); ) {
            Map chunkMap = (Map) mapIterator.next();
            Iterable writers = chunkMap.values();
            for (Iterator writerIterator = writers.iterator(); writerIterator.hasNext(); ) {
                ChunkWriter writer = (ChunkWriter) writerIterator.next();
                writer.close();
            }
        }
    }

    @Override
    public final void onRetire(RequestMetadata requestMetadata, long retirementId, int cacheId, int frameIndex) {
        CacheKey key = new CacheKey(cacheId);
        Map chunkMap = (Map) this.chunkMaps.get(key);
        // Cache ids without a chunk map are ignored. For a known id, a missing stream config or a
        // frameIndex with no writer throws IllegalStateException.
        if (chunkMap != null) {
            StreamConfig config = this.cache.findConfig(cacheId);
            if (config == null) {
                throw new IllegalStateException("Required value was null.");
            }

            Map writers = (Map) chunkMap;
            if (!writers.containsKey(new ChunkKey(frameIndex))) {
                throw new IllegalStateException("Check failed.");
            }

            // All writers of the cache are released with retirementId, not only the one at
            // frameIndex, which is only checked for existence.
            for (Iterator writerIterator = writers.values().iterator();
                 writerIterator.hasNext(); ) {
                ChunkWriter writer = (ChunkWriter) writerIterator.next();

                writer.release(retirementId);
            }
        }
    }

    @Override
    public final void onRead(RequestMetadata requestMetadata, long databaseId, long iterationIndex) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
        ReadPlan plan = new ReadPlan(requestMetadata, databaseId, iterationIndex, this.requiredKeys);
        // databaseId is passed as both the first and the third argument here, while the per-item
        // writes below pass iterationIndex third.
        this.chunkWriter.write(databaseId, iterationIndex, databaseId, plan.range);
        ItemList list = plan.items;
        int i = 0;

        for (int n = list.size(); i < n; i++) {
            ReadItem readItem = (ReadItem) list.get(i);

            CacheKey key = new CacheKey(readItem.cacheId);
            Object mapOrNull = this.chunkMaps.get(key);
            // Every planned item must name a cache and a chunk present in chunkMaps. A missing one
            // throws, and the remaining items are skipped.
            if (mapOrNull == null) {
                throw new IllegalStateException("Required value was null.");
            }

            Map chunkMap = (Map) mapOrNull;

            ChunkKey chunkKey = new ChunkKey(readItem.chunkId);
            Object writerOrNull = chunkMap.get(chunkKey);
            if (writerOrNull == null) {
                throw new IllegalStateException("Required value was null.");
            }

            ChunkWriter writer = (ChunkWriter) writerOrNull;
            writer.write(databaseId, iterationIndex, iterationIndex, readItem);

            Set cacheKeys = requestMetadata.getCacheKeys().keySet();

            CacheKey readKey = new CacheKey(readItem.cacheId);
            // An item whose cache is not among the request's cache keys is released at the plan's
            // startOffset right after it is written.
            if (!cacheKeys.contains(readKey)) {
                writer.release(plan.startOffset);
            }
        }

        ReadCompletion completion = new ReadCompletion(plan);
        this.frameBuffer.getClass();

        // For a non-final request, the follow-up fetch is issued before complete() runs on the
        // plan's completion.
        if (!requestMetadata.isFinal()) {
            FetchRequest request = requestMetadata.getRequest();
            this.remoteSource.fetch(request);
        }

        completion.complete();
    }
}
