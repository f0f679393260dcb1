/*
 * Single-method interface supplying a Map for a given CaptureConfig.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map provideMap(CaptureConfig captureConfig);
}
