/*
 * Holds shared helper instances, plus awaitTimestamp, which runs a TimestampBlock inside
 * store.runWith with the default user input source.
 */
package unnamed

object DelayHelper {
    @JvmField
    val scheduledExecutorService = SchedulerSpec(6)

    @JvmField
    val inflateWithPadding = PaddingInflater()

    @JvmField
    val autoCloseAwaitingTransactions = TransactionGate(1)

    @JvmField
    val clearExistingPadding = PaddingCleaner()

    @JvmStatic
    suspend fun awaitTimestamp(
        store: TimingStore,
        timeoutMs: Long,
    ): TimestampResult {
        val inputTimestamps = TimestampHolder()

        store.runWith(
            UserInputSource.Default,
            TimestampBlock(store, timeoutMs, inputTimestamps, null, 2)
        )

        // Reads the holder only after runWith returns, then resolves whatever timestamp the block
        // left there.
        return TimestampResult(store.resolve(inputTimestamps.timestamp))
    }
}
