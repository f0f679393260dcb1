/*
 * A camera frame analyser that is given each frame wrapped in an ImageBundle.
 */
package unnamed;

/** Analyses camera frames (CameraX's ImageAnalysis.Analyzer role). */
public interface ImageProxyProcessor {
    void processImageProxy(ImageBundle bundle);
}
