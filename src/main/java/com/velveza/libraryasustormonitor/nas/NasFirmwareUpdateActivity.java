/*
 * Shows the firmware-update status for the NAS: an icon, the NAS name, the updating title and an
 * explanation picked by connection type. On a relay connection it asks the user to log in later,
 * hides the progress bar and observes nothing. Otherwise it shows the progress bar and observes
 * the view model's state, updateStatus and rebootStatus, each through an UpdateStatusObserver with
 * its own index. The view model is a LoginStateHolder resolved through SourceWrapper.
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
import unnamed.DrawableResources;
import unnamed.EdgeToEdge;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import unnamed.LoginStateHolder;
import unnamed.MonitorStrings;
import unnamed.ObserverAdapter;
import unnamed.SourceWrapper;
import unnamed.UpdateStatusObserver;
import unnamed.ViewClickHandler;
import unnamed.ViewModelFactoryLambda;

public final class NasFirmwareUpdateActivity extends BaseNasStatusActivity {
    /**
     * Assigned right after inflation. Each later step rereads it and throws naming binding if it
     * is null.
     */
    public AlbumListBinding binding;
    /**
     * Resolved on getValue through getViewModel. The factories are three ViewModelFactoryLambda
     * instances on this activity, with indexes 1, 0 and 2.
     */
    public final SourceWrapper viewModel = new SourceWrapper(ClassReference.forClass(LoginStateHolder.class), new ViewModelFactoryLambda(this, 1), new ViewModelFactoryLambda(this, 0), new ViewModelFactoryLambda(this, 2));

    public final LoginStateHolder getViewModel() {
        return (LoginStateHolder) this.viewModel.getValue();
    }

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
                ((ImageView) albumListBinding2.imageView).setImageResource(DrawableResources.ic_status_monitor_update);
                AlbumListBinding albumListBinding3 = this.binding;
                if (albumListBinding3 != null) {
                    TextView textView = (TextView) albumListBinding3.labelView;
                    // The session lock is made ready before getNasName is read, in the same order
                    // as on the other status screens here.
                    AppConfig.sessionLock.ensureReady();
                    textView.setText(AppConfig.getNasName());
                    AlbumListBinding albumListBinding4 = this.binding;
                    if (albumListBinding4 != null) {
                        ((TextView) albumListBinding4.messageView).setText(MonitorStrings.lib_monitor_nas_status_title_updating_adm);
                        // Relay connections get the log-in-later message and direct ones the
                        // wait-for-update explanation. The same isRelayConnection check drives the
                        // progress bar and the observers below.
                        int i = getViewModel().isRelayConnection() ? MonitorStrings.lib_monitor_nas_status_msg_login_later : MonitorStrings.lib_monitor_nas_status_msg_wait_for_update_explain;
                        AlbumListBinding albumListBinding5 = this.binding;
                        if (albumListBinding5 != null) {
                            ((TextView) albumListBinding5.detailView).setText(i);
                            AlbumListBinding albumListBinding6 = this.binding;
                            if (albumListBinding6 != null) {
                                ((TextView) albumListBinding6.detailView).setVisibility(0);
                                AlbumListBinding albumListBinding7 = this.binding;
                                if (albumListBinding7 != null) {
                                    ((ProgressBar) albumListBinding7.auxView).setVisibility(getViewModel().isRelayConnection() ? 4 : 0);
                                    AlbumListBinding albumListBinding8 = this.binding;
                                    if (albumListBinding8 != null) {
                                        ((TextView) albumListBinding8.cancelView).setOnClickListener(new ViewClickHandler(20, this));
                                        // Observers are attached only off relay. On relay the
                                        // screen keeps the static text drawn above, and nothing
                                        // here updates it.
                                        if (!getViewModel().isRelayConnection()) {
                                            LiveData liveData = getViewModel().state;
                                            UpdateStatusObserver updateStatusObserver = new UpdateStatusObserver(this, 0);
                                            // All three observers use this activity as lifecycle
                                            // owner, so they receive values only while it is
                                            // started and are removed on destroy.
                                            liveData.observe(this, new ObserverAdapter(7, updateStatusObserver));
                                            getViewModel().updateStatus.observe(this, new ObserverAdapter(7, new UpdateStatusObserver(this, 1)));
                                            getViewModel().rebootStatus.observe(this, new ObserverAdapter(7, new UpdateStatusObserver(this, 2)));
                                            return;
                                        }
                                        return;
                                    }
                                    // Reached when binding was null at that step. Each nested else
                                    // throws the same way.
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
}
