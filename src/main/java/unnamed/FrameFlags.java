/*
 * An abstract base with two instance hooks that are empty defaults. Its static tests compare a
 * motion frame's previous and current pressed flags.
 */
package unnamed;

/**
 * The app's generated Glide module base (AiFotoGlideModule extends it; RegistryFactory takes it as
 * the annotation-generated module), which also holds static helpers of other code: the
 * pointer-change tests of the app's gesture code (Compose's changedToDownIgnoreConsumed /
 * changedToUpIgnoreConsumed on a MotionFrame).
 */
public abstract class FrameFlags {

    /**
     * The app's generated Glide module hook (AppGlideModule.registerComponents), run last by
     * RegistryFactory: the app registers no components of its own beyond the defaults.
     */
    public void registerComponents(android.content.Context context, com.bumptech.glide.Glide glide, ComponentRegistry registry) {
    }

    /** The module's options hook (AppGlideModule.applyOptions): the base sets none. */
    public void applyOptions(android.content.Context context, GlideOptionsBuilder builder) {
    }

    /** The pointer went down with this change: the velocity trail starts over. */
    public static boolean isReset(MotionFrame frame) {
        // True only when previousPressed is false and active is true. A pointer still held (true,
        // true) or idle (false, false) is neither reset nor still.
        return !frame.previousPressed && frame.active;
    }

    /** The pointer went up with this change: no position is sampled for it. */
    public static boolean isStill(MotionFrame frame) {
        // The mirror case: previousPressed is true and active is false. This test and isReset are
        // never both true for the same frame.
        return frame.previousPressed && !frame.active;
    }
}
