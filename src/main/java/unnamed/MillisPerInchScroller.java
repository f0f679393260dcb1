/*
 * A RecyclerView smooth scroller that moves at 100 milliseconds per inch, whatever the screen
 * density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class MillisPerInchScroller extends LinearSmoothScroller {
   public MillisPerInchScroller(Context context) {
      super(context);
   }

   @Override
   public final float calculateSpeedPerPixel(DisplayMetrics metrics) {
      // At 400 dpi this gives 0.25 ms per pixel, so a 1,000-pixel scroll takes about 250 ms.
      return 100.0F / (float)metrics.densityDpi;
   }
}
