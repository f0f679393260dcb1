/*
 * Immutable value object holding the limits for an event store: storage size in bytes, load batch
 * size, critical-section entry timeout in milliseconds, cleanup age and maximum blob bytes per
 * row. It has field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

public final class EventStoreConfig {

    /**
     * Reading the constructor's parameter order, the default storage cap is 10 MiB (10485760
     * bytes), the batch is 200, the timeout is 10000 ms and the blob cap is 80 KiB (81920 bytes).
     * The last argument is the cleanup age.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 81920, 604800000L);
    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    /**
     * The parameter order differs from the field order: the fourth argument is
     * maxBlobByteSizePerRow and the fifth is eventCleanUpAge. Swapping them compiles without
     * error, because both ends accept a long value.
     */
    public EventStoreConfig(long j, int i, int i2, int i3, long j2) {
        this.maxStorageSizeInBytes = j;
        this.loadBatchSize = i;
        this.criticalSectionEnterTimeoutMs = i2;
        this.eventCleanUpAge = j2;
        this.maxBlobByteSizePerRow = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Each long is folded to an int as high word XOR low word. Each field is XORed into the
        // running value, which is then multiplied by 1000003. Equal configs therefore always
        // produce equal hashes.
        int i = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long j2 = this.eventCleanUpAge;
        return this.maxBlobByteSizePerRow ^ (i ^ (int) ((j2 >>> 32) ^ j2)) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        h.append(this.maxStorageSizeInBytes);
        h.append(", loadBatchSize=");
        h.append(this.loadBatchSize);
        h.append(", criticalSectionEnterTimeoutMs=");
        h.append(this.criticalSectionEnterTimeoutMs);
        h.append(", eventCleanUpAge=");
        h.append(this.eventCleanUpAge);
        h.append(", maxBlobByteSizePerRow=");
        // Produces text such as "EventStoreConfig{maxStorageSizeInBytes=10485760,
        // loadBatchSize=200, ..., maxBlobByteSizePerRow=81920}".
        return StringBuilders.appendIntAndClose(h, this.maxBlobByteSizePerRow, "}");
    }
}
