/*
 * Holds a use-case camera's dependencies as public provider fields, a session source and a
 * capture-intent MapProvider. All of them are mutable and stay null until something outside
 * assigns them, and mapProvider simply returns the captureIntentOptions field.
 */
package unnamed;

import javax.inject.Provider;

/**
 * A use-case camera's component as PaintAdapter's provider switch reads it
 * (camera-pipe-integration's UseCaseCameraComponent parent bindings): the providers of its
 * threads, state adapter, controls, quirks, properties and session, and its capture-intent map
 * provider. Nothing builds a PaintAdapter.
 */
public class CameraComponent {
    /**
     * These are raw javax.inject providers without type arguments, so whoever reads one must cast
     * what its get returns.
     */
    public Provider threads;
    public Provider cameraStateAdapter;
    public Provider sharedControl;
    public Provider requestQueue;
    public Provider takePictureControl;
    public Provider flashControl;
    public Provider cameraQuirks;
    public Provider zoomCalculator;
    public Provider cameraProperties;
    public Provider zslControl;
    public SessionSource sessionProvider;
    public MapProvider captureIntentOptions;

    /** The capture-intent overrides of this camera (CaptureIntentOptions). */
    public final MapProvider mapProvider() {
        return captureIntentOptions;
    }

    /** Supplies the camera's session. */
    public interface SessionSource {
        Session provide();
    }
}
