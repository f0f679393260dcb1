/*
 * Shows the shutdown status for the NAS: the shut-down icon, the NAS name and the shutting-down
 * title. The detail text and the auxView progress bar are hidden, and the headerView progress bar
 * is shown. It has no view model and starts no observer or coroutine, so nothing here changes the
 * screen after onCreate. Only the cancel view gets a handler, a ViewClickHandler.
 */
package com.velveza.libraryasustormonitor.nas;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AlbumListBinding;
import unnamed.AppConfig;
import unnamed.DrawableResources;
import unnamed.EdgeToEdge;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MonitorStrings;
import unnamed.ViewClickHandler;

public final class NasShutDownActivity extends BaseNasStatusActivity {
    /**
     * Set from AlbumListBinding.inflate in onCreate and read back before each view change.
     */
    public AlbumListBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlbumListBinding l = AlbumListBinding.inflate(getLayoutInflater());
        this.binding = l;
        setContentView((ConstraintLayout) l.root);
        AlbumListBinding albumListBinding = this.binding;
        // Checked up front rather than nested. A null binding throws naming binding before insets
        // are applied.
        if (albumListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) albumListBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        EdgeToEdge.applyWindowInsets(constraintLayout);
        AlbumListBinding albumListBinding2 = this.binding;
        if (albumListBinding2 != null) {
            ((ImageView) albumListBinding2.imageView).setImageResource(DrawableResources.ic_status_monitor_shut_down);
            AlbumListBinding albumListBinding3 = this.binding;
            if (albumListBinding3 != null) {
                TextView textView = (TextView) albumListBinding3.labelView;
                // The session lock is made ready before the NAS name is read, as on the other
                // status screens.
                AppConfig.sessionLock.ensureReady();
                textView.setText(AppConfig.getNasName());
                AlbumListBinding albumListBinding4 = this.binding;
                if (albumListBinding4 != null) {
                    ((TextView) albumListBinding4.messageView).setText(MonitorStrings.lib_monitor_nas_status_title_shutting_down);
                    AlbumListBinding albumListBinding5 = this.binding;
                    if (albumListBinding5 != null) {
                        ((TextView) albumListBinding5.detailView).setVisibility(4);
                        AlbumListBinding albumListBinding6 = this.binding;
                        if (albumListBinding6 != null) {
                            ((ProgressBar) albumListBinding6.headerView).setVisibility(0);
                            AlbumListBinding albumListBinding7 = this.binding;
                            if (albumListBinding7 != null) {
                                ((ProgressBar) albumListBinding7.auxView).setVisibility(4);
                                AlbumListBinding albumListBinding8 = this.binding;
                                if (albumListBinding8 != null) {
                                    ((TextView) albumListBinding8.cancelView).setOnClickListener(new ViewClickHandler(23, this));
                                    // Returns with no observers registered, so the drawn state
                                    // stays until the user leaves the screen.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when binding is null at the icon step. The nested throws follow the same rule.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
