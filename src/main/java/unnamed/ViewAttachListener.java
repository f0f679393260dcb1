/*
 * Applies stored window insets to each RecyclerView child as it is attached; detaching only checks
 * the view for null.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final Holder2 host;

    public ViewAttachListener(Holder2 host) {
        this.host = host;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        WindowInsetsCompat viewHost = (WindowInsetsCompat) this.host.value;
        // Insets come from host.value; until that is set, attached children are left unchanged.
        if (viewHost != null) {
            ViewCompatStore.apply(view, viewHost);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
