/*
 * Immutable holder of one request template id, read by the code that chooses capture-intent
 * overrides.
 */
package unnamed;

/**
 * A capture request's template (camera-pipe's RequestTemplate), as the capture-intent overrides
 * (MapProvider, CaptureIntentOptions) read it: intent is the CameraDevice template id, e.g. 3 =
 * TEMPLATE_RECORD, 4 = TEMPLATE_VIDEO_SNAPSHOT.
 */
public final class CaptureConfig {
    public final int intent;

    public CaptureConfig(int intent) {
        this.intent = intent;
    }
}
