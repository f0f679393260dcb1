/*
 * Copies a SessionConfig into a subclass that keeps its feature groups and use cases as public
 * fields, which the feature-group search reads directly.
 */
package unnamed;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.GroupableFeature;

/**
 * A camera session config as the feature-group search reads it (CameraX's DefaultFeatureGroupResolver):
 * the features the session prefers and requires, and its use cases (cameraFeatures).
 */
public class FeatureSessionRequest extends SessionConfig {
    public final java.util.List<GroupableFeature> preferredFeatures;
    public final java.util.Set<GroupableFeature> requiredFeatures;
    public final java.util.List cameraFeatures;

    public FeatureSessionRequest(SessionConfig config) {
        // Every value of config goes to the superclass unchanged, so the copy configures the same
        // session as the original.
        super(config.getUseCases(), config.getViewPort(), config.getEffects(), config.getFrameRateRange(), config.getRequiredFeatureGroup(), config.getPreferredFeatureGroup());
        this.preferredFeatures = config.getPreferredFeatureGroup();
        this.requiredFeatures = config.getRequiredFeatureGroup();
        this.cameraFeatures = config.getUseCases();
    }
}
