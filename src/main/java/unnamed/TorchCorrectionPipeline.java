/*
 * Holds what a torch-corrected capture pipeline is built from: camera properties, a provider of
 * the underlying pipeline, use-case threads and the request queue.
 */
package unnamed;

import javax.inject.Provider;

/**
 * The capture pipeline with torch correction (camera-pipe-integration's
 * CapturePipelineTorchCorrection); enabled says whether the device needs it (the global switch the
 * provider reads).
 */
public final class TorchCorrectionPipeline {
    /**
     * Static, so one value is shared by every instance; it stays false until some code sets it.
     */
    public static boolean enabled;

    public final CameraProperties cameraProperties;
    public final Provider pipelineProvider;
    public final UseCaseThreads threads;
    public final RequestQueue requestQueue;

    public TorchCorrectionPipeline(CameraProperties cameraProperties, Provider pipelineProvider, UseCaseThreads threads, RequestQueue requestQueue) {
        this.cameraProperties = cameraProperties;
        this.pipelineProvider = pipelineProvider;
        this.threads = threads;
        this.requestQueue = requestQueue;
    }
}
