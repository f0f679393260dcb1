/*
 * Gathers every collaborator a camera's capture pipeline works with into final fields that the
 * constructor sets once, with no logic of its own. Only zslEnable defers its value: it is a javax
 * Provider, so its setting is fetched when get is called rather than when the pipeline is built.
 */
package unnamed;

import javax.inject.Provider;

/** A camera's capture pipeline (camera-pipe-integration's CapturePipelineImpl) and what it is built from. */
public final class CapturePipelineImpl {
    public final CaptureSettings settings;
    public final SharedControl sharedControl;
    public final RequestQueue requestQueue;
    public final TakePictureControl takePictureControl;
    public final UseCaseThreads threads;
    public final FlashControl flashControl;
    public final ImageCaptureControl imageCaptureControl;
    public final CameraProperties cameraProperties;
    /**
     * The Provider is raw, so the value from get arrives as Object and needs a cast. It is read
     * each time it is asked for, not captured here.
     */
    public final Provider zslEnable;
    public final RepositoryHolder graphContext;

    public CapturePipelineImpl(CaptureSettings settings, SharedControl sharedControl, RequestQueue requestQueue,
                               TakePictureControl takePictureControl, UseCaseThreads threads, FlashControl flashControl,
                               ImageCaptureControl imageCaptureControl, CameraProperties cameraProperties, Provider zslEnable,
                               RepositoryHolder graphContext) {
        this.settings = settings;
        this.sharedControl = sharedControl;
        this.requestQueue = requestQueue;
        this.takePictureControl = takePictureControl;
        this.threads = threads;
        this.flashControl = flashControl;
        this.imageCaptureControl = imageCaptureControl;
        this.cameraProperties = cameraProperties;
        this.zslEnable = zslEnable;
        this.graphContext = graphContext;
    }
}
