/*
 * Classifies a use-case object by its runtime type and returns one of two marker strings.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.video.VideoCapture;

/**
 * Whether a use case can take part in a feature group: the four standard CameraX use cases can,
 * for any other the support is undefined.
 */
public final class SupportLevel {
    public static final SupportLevel INSTANCE = new SupportLevel();
    /**
     * Both markers are strings typed as Object, so a result can be compared with == against these
     * fields as well as with equals.
     */
    public static final Object SUPPORTED = "SUPPORTED";
    public static final Object UNDEFINED = "UNDEFINED";

    public static Object of(Object useCase) {
        // Subclasses match too, because instanceof is used; null gives UNDEFINED, since instanceof
        // is false for null.
        if (useCase instanceof Preview || useCase instanceof ImageCapture || useCase instanceof ImageAnalysis || useCase instanceof VideoCapture) {
            return SUPPORTED;
        }
        return UNDEFINED;
    }
}
