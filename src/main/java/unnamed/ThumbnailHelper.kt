/*
 * Bundles several unrelated helpers behind one class that implements many interfaces. It maps
 * values through a sign-symmetric piecewise-linear curve, fetches message digests, adds window
 * insets to view padding, looks up a native library in two stages, loads a media thumbnail over
 * HTTP, and buffers a response body into a FrameSnapshot. The class has no fields, so the four
 * companion instances hold no state of their own.
 */
package unnamed

import android.content.Context
import android.view.View
import com.velveza.aifoto.plus.utilities.data.NasMedia
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign
import androidx.core.view.WindowInsetsCompat

class ThumbnailHelper  :
    WindowInsetsApplier,
    LibraryFinder, DigestProvider,
    SnapshotLoader, ThumbnailProvider, LibraryLocatorBase, SnapshotConverter {
    companion object {
        @JvmStatic
        fun interpolateCurve(value: Float, xPoints: FloatArray, yPoints: FloatArray): Float {
            val absX = abs(value)
            val sign = sign(value)

            // Works on the absolute value and reapplies the sign, so the curve is odd-symmetric.
            // xPoints must be sorted ascending and hold at least one point, and yPoints must be at
            // least as long. An exact match returns its y directly.
            return when (val index = Arrays.binarySearch(xPoints, absX)) {
                in 0..Int.MAX_VALUE -> yPoints[index] * sign
                else -> {
                    // With xPoints [1,2,4] and absX 3, binarySearch returns -3, so insertionPoint
                    // is 2 and lowerIndex is 1, and the code interpolates between x=2 and x=4.
                    val insertionPoint = -index - 1
                    val lowerIndex = insertionPoint - 1
                    // Past the last point, the code extends a line through the origin and the last
                    // point; value already carries the sign. With a last point of (4,8) and value
                    // -5, it returns -10.
                    if (lowerIndex >= xPoints.size - 1) {
                        val lastX = xPoints[xPoints.size - 1]
                        val lastY = yPoints[xPoints.size - 1]
                        if (lastX == 0f) 0f else (lastY / lastX) * value
                    } else {
                        val (x0, x1, y0, y1) = when (lowerIndex) {
                            -1 -> listOf(0f, xPoints[0], 0f, yPoints[0]) // Special case: before the first point
                            else -> listOf(xPoints[lowerIndex], xPoints[insertionPoint], yPoints[lowerIndex], yPoints[insertionPoint])
                        }
                        val dx = if (x0 == x1) 0f else (absX - x0) / (x1 - x0)
                        val segmentY = y0 + (y1 - y0) * dx.coerceIn(0f,1f)
                        segmentY * sign
                    }
                }
            }
        }

        @JvmField
        val insetsApplier = ThumbnailHelper()
        @JvmField
        val libraryLocator = ThumbnailHelper()
        @JvmField
        val digestProvider = ThumbnailHelper()
        @JvmField
        val snapshotReader = ThumbnailHelper()

    }

    /**
     * A null provider uses the platform's default provider lookup. An unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getMessageDigest(algorithm: String, provider: Provider?): Any = when {
        provider == null -> MessageDigest.getInstance(algorithm)
        else -> MessageDigest.getInstance(algorithm, provider)
    }

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat, padding: PaddingState): WindowInsetsCompat {
        // The insets are added to the existing padding, so repeated calls accumulate, and top is
        // never changed. setPaddingRelative takes start before end, so in RTL the right inset goes
        // to the start side.
        padding.bottom += insets.bottom()
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        padding.left += if (isRtl) insets.right() else insets.left()
        padding.right += if (isRtl) insets.left() else insets.right()
        view.setPaddingRelative(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom,
        )
        return insets
    }

    /**
     * The bundled lookup runs first; a non-zero result sets status 1 and skips the installed
     * lookup. If both lookups return 0, status keeps its default.
     */
    override fun findNativeLibrary(context: Context, name: String, locator: LibraryLocator): LibraryLoadResult {
        val result = LibraryLoadResult()

        result.bundledResult = locator.findLibrary(context, name, true)
        if (result.bundledResult != 0) {
            result.status = 1
            return result
        }

        result.installedResult = locator.findInstalledLibrary(context, name)
        if (result.installedResult != 0) {
            result.status = -1
        }
        return result
    }

    suspend fun loadThumbnail(media: NasMedia): Any? {
        val retrofit = AppConfig.dispatcher
        val api = retrofit.create<ThumbnailService>(ThumbnailService::class.java, null)
        // A mediaThumbnail of "0" selects the immediate call type.
        val callType = if (media.mediaThumbnail == "0") "thumbnail_immediate" else "thumbnail_from_inode"
        retrofit.refresh()
        val response = api.fetchThumbnail(callType, AppConfig.sessionToken(), media.mediaId, 2160)
        return MainDispatcher.instance.process(response, ResultMapper(3, null, 1), ErrorMapper(2, null, 27))
    }

    override fun toSnapshot(value: Any?): Any? {
        // The whole body is copied into memory, and the finally block closes the body even if
        // copying throws.
        val source = value as okhttp3.ResponseBody
        try {
            val byteData = okio.Buffer()
            source.source().copyTo(byteData)
            val metadata = source.metadata()
            val timestamp = source.timestamp()
            return FrameSnapshot(metadata, timestamp, byteData)
        } finally {
            source.close()
        }
    }

}
