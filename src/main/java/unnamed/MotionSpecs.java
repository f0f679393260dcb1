/*
 * Builds shared cubic Bezier easing curves and a default StepAction once, in the static
 * initializer. The public constants hold them for any caller to reuse.
 */
package unnamed;

/* Shared cubic easing curves and a default spec. */
public abstract class MotionSpecs {
    public static final CubicBezier EMPHASIZED_DECELERATE;
    public static final StepAction DEFAULT_SPEC;
    public static final CubicBezier STANDARD_DECELERATE;

    static {
        CubicBezier cubicBezier = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
        STANDARD_DECELERATE = cubicBezier;
        new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED_DECELERATE = new CubicBezier(0.4f, 0.0f, 1.0f, 1.0f);
        DEFAULT_SPEC = new StepAction(29);
    }
}
