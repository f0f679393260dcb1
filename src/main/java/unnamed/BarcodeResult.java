/*
 * Read-only view of one decoded barcode: its bounds, text, rotation, format and points.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {
   Rect getBounds();

   String getText();

   int getRotation();

   int getFormat();

   Point[] getPoints();
}
