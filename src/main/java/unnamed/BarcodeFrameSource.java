/*
 * Feeds bitmap frames to an ML Kit BarcodeScanner and wraps each run's Task in a FrameTask.
 */
package unnamed;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

/** The barcode detector frames are submitted to (ML Kit's BarcodeScanner). */
public final class BarcodeFrameSource {
    public final BarcodeScanner scanner;

    public BarcodeFrameSource(BarcodeScanner scanner) {
        this.scanner = scanner;
    }

    public BarcodeFrameSource() {
        // Uses the default scanner client, with no custom options.
        this(BarcodeScanning.getClient());
    }

    public FrameTask submit(ImageFrame frame) {
        // A rotation of 0 passes the bitmap as upright, without turning it.
        return new FrameTask(scanner.process(InputImage.fromBitmap(frame.bitmap, 0)));
    }
}
