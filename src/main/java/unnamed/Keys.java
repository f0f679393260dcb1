package unnamed;

import com.bumptech.glide.load.Option;

/**
 * Glide option keys of the animated-image transcoder (the penfeizhou glide plugin's
 * AnimationDecoderOption): ANIMATE is NO_ANIMATION_BOUNDS_MEASURE.
 */
public final class Keys {
    /**
     * Memory-only Glide option: it is not part of the disk cache key, and it is false when a
     * request does not set it.
     */
    public static final Option<Boolean> ANIMATE = Option.memory(
            "com.github.penfeizhou.animation.glide.AnimationDecoderOption.NO_ANIMATION_BOUNDS_MEASURE", false);

    private Keys() {}
}
