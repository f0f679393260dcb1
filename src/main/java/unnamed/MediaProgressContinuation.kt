/*
 * Turns a progress amount into a whole percent of the media size, clamped to 0..100, and reports
 * it only when a callback is given.
 */
package unnamed

import com.velveza.aifoto.plus.utilities.data.NasMedia

private suspend fun MediaProgressContinuation(media: NasMedia, invoke: (suspend (Int) -> Unit)?, progress: Double) {
    val percent = ((progress / media.getSize()) * 100).toInt().coerceIn(0, 100)
    if (invoke == null) {
        return
    }
    invoke.invoke(percent)
}
