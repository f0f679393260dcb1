/*
 * Holds one inflated layout: a protection layout root, a frame container, an inner protection
 * layout and a toolbar, all fixed at construction.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.insets.ProtectionLayout;

public final class ProtectionToolbarBinding {
    public final ProtectionLayout innerProtectionLayout;
    public final ProtectionLayout rootView;
    public final FrameLayout container;
    public final Toolbar toolbar;

    /**
     * The first protection layout becomes rootView and the third argument becomes
     * innerProtectionLayout.
     */
    public ProtectionToolbarBinding(ProtectionLayout protectionLayout, FrameLayout frameLayout, ProtectionLayout protectionLayout2, Toolbar toolbar) {
        this.rootView = protectionLayout;
        this.container = frameLayout;
        this.innerProtectionLayout = protectionLayout2;
        this.toolbar = toolbar;
    }
}
