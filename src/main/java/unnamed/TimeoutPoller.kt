package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as Session
import androidx.compose.ui.input.pointer.PointerInputChange as MotionFrame

// Waits until a frame arrives at least 40 after the starting one
suspend fun Session.pollTimeout(timeSource: MotionFrame): MotionFrame {
    val start = timeSource.uptimeMillis
    viewConfiguration
    // Deadline is the start frame's b plus 40, e.g. a start of 100 waits for b of at least 140.
    val deadline = start + 40
    var frame: MotionFrame
    do {
        // Keeps pulling frames until one reaches the deadline; earlier frames are dropped.
        frame = awaitFirstDown()
    } while (frame.uptimeMillis < deadline)
    return frame
}
