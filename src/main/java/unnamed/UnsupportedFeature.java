/*
 * Pairs the unsupported-use-case result with the object it concerns, so callers can name it.
 */
package unnamed;

/** A use case whose feature-group support is undefined (CameraX's UnsupportedUseCase). */
public final class UnsupportedFeature {
    public final Object feature;

    public UnsupportedFeature(Object feature) {
        this.feature = feature;
    }
}
