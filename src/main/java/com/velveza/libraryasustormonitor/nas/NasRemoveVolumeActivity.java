/*
 * Shows the volume-deletion status for the NAS, with a ConnectionSession as view model. The
 * explanation and the auxView progress bar depend on isRelayServer. On a relay server the user is
 * told to log in later and nothing is watched. Otherwise the activity's lifecycle scope runs a
 * VolumeStatusCollector coroutine on the main dispatcher. The session's VolumeLoginPoll job is
 * restarted in the view model's scope on the IO dispatcher, after cancelling any poll already held
 * in navController.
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
import unnamed.ConnectionSession;
import unnamed.VolumeLoginPoll;
import unnamed.CoroutineLauncher2;
import com.velveza.aifoto.plus.R;
import unnamed.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.P2pRequest;
import unnamed.ViewModelFactoryLambda;
import unnamed.SourceWrapper;
import unnamed.ViewClickHandler;
import unnamed.ViewModelScopes;
import unnamed.VolumeStatusCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class NasRemoveVolumeActivity extends BaseNasStatusActivity {
    /**
     * Assigned after inflation and reread before every view access; a null value throws naming
     * binding.
     */
    public AlbumListBinding binding;
    /**
     * Resolves a ConnectionSession, not the LoginStateHolder used by the update and reboot
     * screens, with the same three factory indexes.
     */
    public final SourceWrapper viewModel = new SourceWrapper(ClassReference.forClass(ConnectionSession.class), new ViewModelFactoryLambda(this, 1), new ViewModelFactoryLambda(this, 0), new ViewModelFactoryLambda(this, 2));

    /**
     * Each call goes back through SourceWrapper.getValue; onCreate calls it several times.
     */
    public final ConnectionSession getViewModel() {
        return (ConnectionSession) this.viewModel.getValue();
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
                ((ImageView) albumListBinding2.imageView).setImageResource(R.drawable.ic_status_monitor_volume_rebuilding);
                AlbumListBinding albumListBinding3 = this.binding;
                if (albumListBinding3 != null) {
                    TextView textView = (TextView) albumListBinding3.labelView;
                    // The session lock is made ready before the NAS name is read, as on the other
                    // status screens.
                    AppConfig.sessionLock.ensureReady();
                    textView.setText(AppConfig.getNasName());
                    AlbumListBinding albumListBinding4 = this.binding;
                    if (albumListBinding4 != null) {
                        ((TextView) albumListBinding4.messageView).setText(R.string.lib_monitor_nas_status_title_deleting_volume_1);
                        // isRelayServer picks the text here. It is asked again for the progress
                        // bar and for the coroutine branch below.
                        int i = getViewModel().isRelayServer() ? R.string.lib_monitor_nas_status_msg_login_later : R.string.lib_monitor_nas_status_msg_wait_for_login_explain;
                        AlbumListBinding albumListBinding5 = this.binding;
                        if (albumListBinding5 != null) {
                            ((TextView) albumListBinding5.detailView).setText(i);
                            AlbumListBinding albumListBinding6 = this.binding;
                            if (albumListBinding6 != null) {
                                ((TextView) albumListBinding6.detailView).setVisibility(0);
                                AlbumListBinding albumListBinding7 = this.binding;
                                if (albumListBinding7 != null) {
                                    ((ProgressBar) albumListBinding7.headerView).setVisibility(4);
                                    AlbumListBinding albumListBinding8 = this.binding;
                                    if (albumListBinding8 != null) {
                                        ((ProgressBar) albumListBinding8.auxView).setVisibility(getViewModel().isRelayServer() ? 4 : 0);
                                        AlbumListBinding albumListBinding9 = this.binding;
                                        if (albumListBinding9 != null) {
                                            ((TextView) albumListBinding9.cancelView).setOnClickListener(new ViewClickHandler(22, this));
                                            // On a relay server neither the collector nor the poll
                                            // starts, so the screen stays as drawn.
                                            if (!getViewModel().isRelayServer()) {
                                                // lifecycleScope is cancelled when the activity is
                                                // destroyed, which ends the collector launched
                                                // below.
                                                CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                                                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                // The collector is launched in the activity's scope
                                                // with the main dispatcher, apart from the view
                                                // model's poll.
                                                CoroutineLauncher2.launch(lifecycleScope, Dispatchers.getMain(), null, new VolumeStatusCollector(this, null, 1), 2);
                                                // Restart the view model's polling job.
                                                ConnectionSession connectionSession = getViewModel();
                                                Job job = connectionSession.navController;
                                                // The previous job is cancelled first, so a
                                                // recreated activity does not leave two polls
                                                // running against the same session. The new job then
                                                // replaces it in navController.
                                                if (job != null) {
                                                    job.cancel(null);
                                                }
                                                // Launched in the view model's scope on the
                                                // background context. It keeps running across
                                                // recreation until it is cancelled above or the
                                                // scope ends.
                                                // (The job slot is ConnectionSession.navController; the poll is VolumeLoginPoll, on
                                                // the IO dispatcher, as LoginStateHolder's login poll.)
                                                connectionSession.navController = CoroutineLauncher2.launch(ViewModelScopes.viewModelScope(connectionSession), Dispatchers.getIO(), null, new VolumeLoginPoll(connectionSession, null), 2);
                                            }
                                        } else {
                                            // The same uninitialized-binding throw is used in each
                                            // else below.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
