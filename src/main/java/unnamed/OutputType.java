/*
 * Declaration order sets the ordinals, from SURFACE at 0 through MEDIA_RECORDER at 5.
 */
package unnamed;

/**
 * What a camera output configuration is made for (NasMediaUtils.createOutputConfiguration): a
 * ready surface, a deferred one known by its size, or a deferred one of a surface texture, surface
 * holder, media codec or media recorder.
 */
public enum OutputType {
    SURFACE,
    SIZE,
    SURFACE_TEXTURE,
    SURFACE_HOLDER,
    MEDIA_CODEC,
    MEDIA_RECORDER
}
