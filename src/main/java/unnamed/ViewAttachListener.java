package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * When a view is attached, applies the host's current ViewHost to it if one is set. Detaching does
 * nothing.
 */
public final class ViewAttachListener implements ViewAttachListener3 {
    public final Holder2 host;

    public ViewAttachListener(Holder2 host) {
        this.host = host;
    }

    @Override // unnamed.ViewAttachListener3
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewHost viewHost = (ViewHost) this.host.value;
        if (viewHost != null) {
            ViewCompatStore.apply(view, viewHost);
        }
    }

    @Override // unnamed.ViewAttachListener3
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
