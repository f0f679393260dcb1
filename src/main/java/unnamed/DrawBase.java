package unnamed;

/**
 * The density a drawing scope or an inset measurement works in (Compose's Density under the name the
 * drawing code uses; DensityScale, the pixels-per-dp side of it, extends it).
 */
public interface DrawBase {
}
