/*
 * resolve runs the feature-group search and wraps its answer. A SupportedResolution becomes a
 * ResolvedGroup holding its group. Any other result, including null, becomes the shared
 * UnsupportedGroup.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A supported feature combination (CameraX's Supported result): descriptor is the resolved group.
 * from() turns the search's result (MultiRoleHandler.resolveFeatureGroup) into this or
 * UnsupportedGroup.
 */
public final class ResolvedGroup {
    public final BitmapDescriptorImpl descriptor;

    public ResolvedGroup(BitmapDescriptorImpl descriptor) {
        this.descriptor = descriptor;
    }

    public static Object resolve(MultiRoleHandler resolver, FeatureSessionRequest session, ArrayList features, int index, List resolved) {
        FeatureResolution result = resolver.resolveFeatureGroup(session, features, index, resolved);
        if (result instanceof SupportedResolution) {
            // The cast expects the supported group to be a BitmapDescriptorImpl; any other type
            // throws ClassCastException.
            return new ResolvedGroup((BitmapDescriptorImpl) ((SupportedResolution) result).getFeatureGroup());
        }
        return UnsupportedGroup.INSTANCE;
    }
}
