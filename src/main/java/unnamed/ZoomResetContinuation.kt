package unnamed

/** Animates this value back to zero. */
internal suspend fun AnimatedValue.zoomReset() {
    // Target zero is the rest value, so any zoom offset is cleared.
    animateTo(0f)
}
