/*
 * A singleton helper that reports whether a view is drawing its layout bounds.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final boolean isLayoutBoundsShowing(View view) {
      return view.isShowingLayoutBounds();
   }
}
