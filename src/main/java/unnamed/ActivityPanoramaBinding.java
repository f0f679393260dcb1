/*
 * Keeps the panorama screen's views as passed in and returns the root for setContentView. root and
 * protectionLayout are separate fields of the same type; whether they hold the same view depends
 * only on what the caller passes.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.insets.ProtectionLayout;

/**
 * Views of activity_panorama: the protection layout at the root, the container of the panorama
 * view and the toolbar.
 */
public final class ActivityPanoramaBinding {
    public final ProtectionLayout root;
    public final FrameLayout panoramaView;
    public final ProtectionLayout protectionLayout;
    public final Toolbar toolbar;

    public ActivityPanoramaBinding(ProtectionLayout root, FrameLayout panoramaView, ProtectionLayout protectionLayout, Toolbar toolbar) {
        this.root = root;
        this.panoramaView = panoramaView;
        this.protectionLayout = protectionLayout;
        this.toolbar = toolbar;
    }

    public final View getRoot() {
        return this.root;
    }
}
