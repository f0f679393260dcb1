/*
 * Runs one of two gesture callbacks on the receiver, with a pair of floats packed into a Long.
 * Kind 0 hands the pair to widthFunction as an Offset. Other kinds rebuild the pair, take
 * MathUtils.packedY of it for a vertical receiver and packedX otherwise, and pass that to
 * heightFunction.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class SizeSuspendLambda(val receiver: SwitchLambda.Density, val packedSize: Long, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (kind) {
            0 -> {
                receiver.widthFunction.invoke(scope, Offset(packedSize))
            }
            else -> {
                // Unpack both float components, scale them by 1 and pack them again
                val minSize: Float = Float.fromBits((packedSize shr 32).toInt()) * 1f
                val crossSize: Float = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()) * 1f

                // Multiplying by 1f leaves each value as it was, so constraints carries the same
                // two components as packedSize, with the first in the high 32 bits.
                val constraints: Long = (minSize.toRawBits().toLong() shl 32) or (crossSize.toRawBits().toLong() and 0xFFFFFFFFL)

                val defaultSpec = DragDefaults.defaultSpec
                val sizeDelta = when (receiver.orientation) {
                    Orientation.Vertical -> MathUtils.packedY(constraints)
                    else -> MathUtils.packedX(constraints)
                }

                receiver.heightFunction.invoke(scope, sizeDelta)
            }
        }
    }
}
