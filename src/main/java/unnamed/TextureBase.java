/*
 * A single abstract hook; what reset releases is left to each subclass.
 */
package unnamed;

/**
 * Base of the panorama GL textures (GlTexture): a texture can be reset to its unloaded state.
 */
public abstract class TextureBase {
    public abstract void reset();
}
