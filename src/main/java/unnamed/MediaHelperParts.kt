/*
 * Declares the single-method interfaces and type aliases implemented by one multi-mode class, plus
 * small helpers built on them. BlockFlow runs a SharingBlock as a flow: it waits on the
 * subscription count and emits one START. ScaleMath reads two packed sizes into a fit ratio, and
 * ImageTransforms writes child positions into a caller's array. PackageManagerWrappers caches one
 * wrapper for the whole process, and BufferFiles hands a buffer to Glide to write to a file.
 */
package unnamed

import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/*
 * The parts of MediaHelper, a class that stands for several small library objects at once (its
 * `mode` tells which): Compose's ContentScale.Inside (combine) and Arrangement.Top (region),
 * kotlinx's SharingStarted.Lazily (commands), Glide's cache key updater (update) and list pool
 * factory (create), and emoji2's delete-surrounding-text handling (deleteAroundCursor).
 */

/** Two sizes packed as floats in a long (width high, height low) to the scale that fits (ContentScale). */
interface LongCombiner {
    fun combine(srcSize: Long, dstSize: Long): Long
}

/** Adds an option's value to a cache key digest (Glide's Option.CacheKeyUpdater). */
interface DigestUpdater {
    fun update(data: ByteArray, o: Any?, digest: MessageDigest)
}

/** Makes the pooled object (Glide's FactoryPools.Factory). */
interface DataFetcherFactory {
    fun create(): Any
}

/** When a shared flow's upstream runs, from its subscriber count (SharingStarted.command). */
interface HeaderReader {
    fun commands(subscriptionCount: SubscriptionCount): CommandFlow
}

/** Places children along a column (Compose's Arrangement.Vertical.arrange: total size, density, sizes, positions out). */
interface FrameEncoder {
    fun region(w: Int, density: LayoutDensity, bounds: IntArray, fill: IntArray)
}

/** A shared flow's subscriber count. */
typealias SubscriptionCount = StateFlow<Int>

/** The start/stop commands of a shared flow's upstream. */
typealias CommandFlow = Flow<SharingCommand>

/** Compose's density of a layout pass. */
typealias LayoutDensity = androidx.compose.ui.unit.Density

/** Text charsets (kotlin.text.Charsets: UTF_8, ...). */
typealias TextCharsets = Charsets

/** The emoji span that a delete around the cursor removes whole (emoji2's EmojiSpan). */
typealias SpanMarker = androidx.emoji2.text.EmojiSpan

/** The input connection a delete around the cursor batches its edit in. */
typealias BatchEditConnection = android.view.inputmethod.InputConnection

/** A flow of the commands that [block] emits (kotlinx's flow builder). */
@Suppress("FunctionName")
fun BlockFlow(block: SharingBlock): CommandFlow = flow { block.invoke(this) }

/**
 * The commands of SharingStarted.Lazily (kind 8): START once the first subscriber comes, and
 * nothing after (the upstream then runs for good).
 */
class SharingBlock(
    @JvmField val kind: Int,
    private val subscriptionCount: SubscriptionCount,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<SharingCommand>) -> kotlin.Unit {
    /**
     * Runs once for each collection of the flow: it suspends until a subscriber is counted, emits
     * START and ends, so STOP never follows.
     */
    override suspend fun invoke(collector: FlowCollector<SharingCommand>) {
        // first returns at once if the count is already above 0; otherwise it suspends until a
        // later count is.
        subscriptionCount.first { it > 0 }
        collector.emit(SharingCommand.START)
    }
}

/** Compose's ContentScale arithmetic on packed sizes. */
object ScaleMath {
    /** The uniform scale that fits the source inside the destination (the smaller of the two ratios). */
    @JvmStatic
    fun fitScale(srcSize: Long, dstSize: Long): Float {
        // shr is an arithmetic shift, but toInt keeps only the low 32 bits, so the width bits come
        // back exactly; the mask does the same for the height.
        val srcWidth = Float.fromBits((srcSize shr 32).toInt())
        val srcHeight = Float.fromBits((srcSize and 0xffffffffL).toInt())
        val dstWidth = Float.fromBits((dstSize shr 32).toInt())
        val dstHeight = Float.fromBits((dstSize and 0xffffffffL).toInt())
        // For example, a 200 by 100 source into 100 by 100 gives min(0.5, 1.0) = 0.5, a 100 by 50
        // result; a zero source width makes that ratio Infinity, so the height ratio wins.
        return minOf(dstWidth / srcWidth, dstHeight / srcHeight)
    }
}

/** Compose's Arrangement placement helpers. */
object ImageTransforms {
    /** Puts the children one after another from the start (Arrangement's placeLeftOrTop). */
    @JvmStatic
    fun placeAtStart(size: IntArray, outPosition: IntArray, reverseInput: Boolean) {
        // Each position is the sum of the sizes placed before it: sizes [10, 20, 30] give [0, 10,
        // 30]; outPosition must be at least as long as size.
        var current = 0
        if (!reverseInput) {
            for (index in size.indices) {
                outPosition[index] = current
                current += size[index]
            }
        } else {
            // Reversed, the last child starts at 0: sizes [10, 20, 30] give positions [50, 30, 0].
            for (index in size.indices.reversed()) {
                outPosition[index] = current
                current += size[index]
            }
        }
    }
}

/**
 * GMS's Wrappers: one package manager wrapper around the application context (MediaHelper's
 * bindServiceSafely reads the stopped-package flag through it).
 */
object PackageManagerWrappers {
    private var wrapper: PackageManagerWrapperRef? = null

    @JvmStatic
    @Synchronized
    fun forContext(context: android.content.Context): PackageManagerWrapperRef {
        val current = wrapper
        if (current != null) return current
        // Wraps the application context when there is one, so the cached wrapper does not keep an
        // activity alive; later calls return it, whatever context they pass.
        val created = PackageManagerWrapperRef(context.applicationContext ?: context)
        wrapper = created
        return created
    }
}

/** The wrapped context of GMS's PackageManagerWrapper. */
class PackageManagerWrapperRef(@JvmField val appContext: Any)

/** Glide's ByteBufferUtil.toFile under the GIF encoder's name. */
object BufferFiles {
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun writeToFile(buffer: java.nio.ByteBuffer, file: java.io.File) {
        // An IOException from Glide's write passes to the caller, and @Throws declares it for Java
        // callers.
        com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file)
    }
}

/** Glide's animated GIF drawable (the GIF encoder writes its source bytes). */
typealias GifDrawableData = com.bumptech.glide.load.resource.gif.GifDrawable

