package unnamed;

/**
 * How a shape is drawn: filled, or stroked with a pen of some width (see NoOpCallbacks.INSTANCE
 * for the plain fill).
 */
public abstract class Pen {
}
