/*
 * Holds one dp value as a static float; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * How far a scrollable's clip reaches past its bounds on the cross axis so that children's shadows
 * are not cut (Compose foundation's MaxSupportedElevation, 30 dp).
 */
public final class ClipDefaults {
    public static final float padding = 30.0f;

    private ClipDefaults() {
    }
}
