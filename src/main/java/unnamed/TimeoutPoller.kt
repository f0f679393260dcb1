package unnamed

// Waits until a frame arrives at least 40 after the starting one
suspend fun pollTimeout(session: Session, timeSource: MotionFrame): MotionFrame {
    val start = timeSource.b
    session.d()
    // Deadline is the start frame's b plus 40, e.g. a start of 100 waits for b of at least 140.
    val deadline = start + 40
    var frame: MotionFrame
    do {
        // Keeps pulling frames until one reaches the deadline; earlier frames are dropped.
        frame = TimerUtil.c(session, 3) as MotionFrame
    } while (frame.b < deadline)
    return frame
}
