/*
 * check asks MultiRoleHandler whether feature can run with the given use cases. When it reports a
 * problem, the required use cases and the feature are copied into a new FeatureMissing, whose
 * toString prints them in CameraX's UseCaseMissing form.
 */
package unnamed;

import androidx.camera.core.featuregroup.GroupableFeature;

import java.util.List;

/**
 * A feature whose use cases are missing from the session (CameraX's UseCaseMissing): feature names
 * the use-case types to add, target the feature that needs them.
 */
public final class FeatureMissing {
    public final String feature;
    public final Object target;

    public FeatureMissing(String feature, Object target) {
        this.feature = feature;
        this.target = target;
    }

    /** The missing use cases of feature among useCases (MultiRoleHandler's check), or null. */
    public static FeatureMissing check(GroupableFeature feature, List useCases) {
        UnsupportedFeatureResult result = MultiRoleHandler.createUnsupportedError(feature, useCases);
        // A null result means no use case is missing, and null is passed on.
        return result == null ? null : new FeatureMissing(result.getRequiredUseCases(), result.getFeature());
    }

    @Override
    public String toString() {
        return "UseCaseMissing(requiredUseCases=" + feature + ", featureRequiring=" + target + ")";
    }
}
