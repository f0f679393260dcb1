/*
 * Dispatches window insets itself instead of letting them pass on. The switch has only a default
 * branch, so every kind treats target as a Holder2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Window-insets listener whose work is chosen by kind. Kind 27: the view is the inner RecyclerView
 * of a ViewPager2; the insets are kept in the holder (so pages attached later get them too), handed
 * to every current page, and CONSUMED is returned so they go no further.
 */
public final class InsetsCallback implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public InsetsCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            default:
                Holder2 holder = (Holder2) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                // Only a RecyclerView stores and forwards the insets. Any other view stores
                // nothing but still gets CONSUMED below.
                if (view instanceof RecyclerView) {
                    holder.value = insets;
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    // Each current child gets the same insets, so with three pages attached there
                    // are three dispatch calls, one per child.
                    for (int i = 0; i < childCount; i++) {
                        ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), insets);
                    }
                }
                // CONSUMED stops the insets from reaching the children the usual way, so children
                // get them only through the loop above.
                return WindowInsetsCompat.CONSUMED;
        }
    }
}
