/*
 * Shows the reboot status for the NAS: an icon, the NAS name, the restarting title and a
 * wait-for-login explanation. The headerView progress bar is shown and the auxView one is hidden.
 * Unlike the update and volume screens it has no relay branch: it always observes the view model's
 * rebootStatus through a RebootStatusHandler. The cancel view gets a ViewClickHandler.
 */
package com.velveza.libraryasustormonitor.nas;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AlbumListBinding;
import unnamed.AppConfig;
import unnamed.ClassReference;
import com.velveza.aifoto.plus.R;
import unnamed.EdgeToEdge;
import unnamed.LoginStateHolder;
import unnamed.ObserverWrapper;
import unnamed.RebootStatusHandler;
import unnamed.ViewModelFactoryLambda;
import unnamed.SourceWrapper;
import unnamed.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NasRebootActivity extends BaseNasStatusActivity {
    // The static BindingFactory kind 6 reads before it binds the monitor (the class's init marker).
    public static final int defaultMode = 0;
    /**
     * Set in onCreate. Each later step rereads it and throws naming binding if it is null.
     */
    public AlbumListBinding binding;
    /**
     * A LoginStateHolder resolved through SourceWrapper from three ViewModelFactoryLambda
     * instances, indexed 1, 0 and 2. There is no getter, so onCreate reads it directly with
     * getValue.
     */
    public final SourceWrapper viewModel = new SourceWrapper(ClassReference.forClass(LoginStateHolder.class), new ViewModelFactoryLambda(this, 1), new ViewModelFactoryLambda(this, 0), new ViewModelFactoryLambda(this, 2));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlbumListBinding l = AlbumListBinding.inflate(getLayoutInflater());
        this.binding = l;
        setContentView((ConstraintLayout) l.root);
        AlbumListBinding albumListBinding = this.binding;
        if (albumListBinding != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) albumListBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            EdgeToEdge.applyWindowInsets(constraintLayout);
            AlbumListBinding albumListBinding2 = this.binding;
            if (albumListBinding2 != null) {
                ((ImageView) albumListBinding2.imageView).setImageResource(R.drawable.ic_status_monitor_reboot);
                AlbumListBinding albumListBinding3 = this.binding;
                if (albumListBinding3 != null) {
                    TextView textView = (TextView) albumListBinding3.labelView;
                    // The session lock is made ready before the NAS name is read, in the same
                    // order as on the other status screens.
                    AppConfig.sessionLock.ensureReady();
                    textView.setText(AppConfig.getNasName());
                    AlbumListBinding albumListBinding4 = this.binding;
                    if (albumListBinding4 != null) {
                        ((TextView) albumListBinding4.messageView).setText(R.string.lib_monitor_nas_status_title_restarting);
                        AlbumListBinding albumListBinding5 = this.binding;
                        if (albumListBinding5 != null) {
                            ((TextView) albumListBinding5.detailView).setText(R.string.lib_monitor_nas_status_msg_wait_for_login_explain);
                            AlbumListBinding albumListBinding6 = this.binding;
                            if (albumListBinding6 != null) {
                                ((TextView) albumListBinding6.detailView).setVisibility(0);
                                AlbumListBinding albumListBinding7 = this.binding;
                                if (albumListBinding7 != null) {
                                    ((ProgressBar) albumListBinding7.headerView).setVisibility(0);
                                    AlbumListBinding albumListBinding8 = this.binding;
                                    if (albumListBinding8 != null) {
                                        ((ProgressBar) albumListBinding8.auxView).setVisibility(4);
                                        AlbumListBinding albumListBinding9 = this.binding;
                                        // Last step: the cancel handler, then the rebootStatus
                                        // observer. The observer is tied to this activity's
                                        // lifecycle, so updates stop once the activity is
                                        // destroyed.
                                        if (albumListBinding9 != null) {
                                            ((TextView) albumListBinding9.cancelView).setOnClickListener(new ViewClickHandler(21, this));
                                            ((LoginStateHolder) this.viewModel.getValue()).rebootStatus.observe(this, new ObserverWrapper(4, new RebootStatusHandler(1, this)));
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
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Thrown when binding was null right after inflation. Every nested else throws the same
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
