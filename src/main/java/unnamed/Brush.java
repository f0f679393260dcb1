package unnamed;

/**
 * What a shape of the app's Compose-style drawing is filled or stroked with (Compose's Brush: a solid
 * colour or a shader); the draw calls take it with an alpha and a pen.
 */
public abstract class Brush {
}
