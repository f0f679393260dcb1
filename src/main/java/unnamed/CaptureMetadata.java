/*
 * Non-final holder of one capture result, fixed at construction, whose focus, exposure and
 * white-balance states are inspected.
 */
package unnamed;

/**
 * The info of an image that came with a capture result (CameraX's CameraCaptureResultImageInfo):
 * result is the capture result whose 3A states decide whether the frame is kept.
 */
public class CaptureMetadata {
    public final CaptureResultState result;

    public CaptureMetadata(CaptureResultState result) {
        this.result = result;
    }
}
