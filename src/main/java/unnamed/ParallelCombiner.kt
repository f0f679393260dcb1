package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Collects all sources concurrently and hands the latest value of every source to the
 * collector each time a batch of updates arrives, once every source has emitted at least once.
 */
class ParallelCombiner(
    val tasks: Array<out SourceFlow>,
    val combiner: Combiner,
    val collector: Collector,
    val scope: ResultCollector,
) {
    /**
     * Returns without touching the collector when there are no sources, so an empty combine never
     * emits.
     */
    suspend fun CoroutineScope.run() {
        val totalTasks = tasks.size
        if (totalTasks == 0) return

        val marker = FlowSymbols.UNINITIALIZED
        // Every slot starts as the marker, and "remaining" counts the slots still holding it.
        val values = Array<Any?>(totalTasks) { marker }
        var remaining = totalTasks

        // Capacity equals the source count, so each source can have one update buffered while a
        // batch is being drained.
        val updates = Channel<IndexedUpdate>(totalTasks)
        val done = AtomicInteger(totalTasks)

        repeat(totalTasks) { index ->
            launch(block = BackupCardUpdateJob(tasks, index, done, updates, null) as suspend CoroutineScope.() -> Unit)
        }

        val seen = ByteArray(totalTasks)
        // Starts at 1 so that the zero-filled "seen" array never matches the first batch.
        var epoch: Byte = 1

        while (true) {
            // A closed channel yields null and ends the loop.
            val first = updates.receiveCatching().getOrNull() ?: break
            var next: IndexedUpdate? = first

            while (next != null) {
                val index = next.kind
                val previous = values[index]
                values[index] = next.first
                // Decrements only on a source's first value, so later updates from the same source
                // leave "remaining" unchanged.
                if (previous === marker) remaining--

                if (seen[index] == epoch) break
                seen[index] = epoch

                next = updates.tryReceive().getOrNull()
            }

            // No emission happens until every source has replaced its marker at least once.
            if (remaining == 0) {
                val latest = arrayOfNulls<CombinedValue>(combiner.sources.size)
                System.arraycopy(values, 0, latest, 0, values.size)
                collector.collect(scope, latest)
            }

            // Wraps from 127 to -128 and later passes 0, so a stale entry in "seen" can match
            // after 256 batches.
            epoch = (epoch + 1).toByte()
        }
    }
}
