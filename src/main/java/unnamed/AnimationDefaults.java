/*
 * Static constants built once at class load: PREVIEW is 22, and ENTER pairs 300 with
 * STANDARD_DECELERATE easing.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final BufferConfig ENTER;
    public static final float PREVIEW;

    static {
        PREVIEW = 22;
        FloatScaler easing = MotionSpecs.STANDARD_DECELERATE;
        ENTER = new BufferConfig(300, easing);
    }
}
