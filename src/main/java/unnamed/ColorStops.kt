package unnamed

/*
 * Gradient colour stops (TaskHolder kind 12, AndroidX's GradientColorInflaterCompat.ColorStops),
 * as the gradient inflater (StatePresenter) reads them. The inflater's holder variable is typed
 * nullable but always set by then; a null one throws NullPointerException.
 */

/** The colours of the stops (IntArray). */
val TaskHolder?.first: Any?
    get() = this!!.payload

/** The offsets of the stops (FloatArray; null spaces the colours evenly). */
val TaskHolder?.second: Any?
    get() = this!!.extra
