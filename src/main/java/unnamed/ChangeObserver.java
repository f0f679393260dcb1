/*
 * Handles androidx Observer change callbacks with one of four behaviours chosen by kind, casting
 * target to the object that behaviour needs. Kind 0 sends an album event to every registered
 * listener on that listener's executor. Kind 1 toggles a loading view on the main screen. Kind 2
 * handles login results on the share-receiver screen: it either starts a worker thread for the
 * shared items or shows the dialog that fits the error code. Any other kind reports a video error
 * and closes the video screen. Each case casts target and obj without checks, so kind, target and
 * the observed value must match.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;
import com.velveza.libraryasustormonitor.nas.NasCertificateInvalidActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0, 1 and 2 have their own cases, and every other value
     * takes the video branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on. It must be an AlbumEventManager, MainActivity,
     * ShareReceiverActivity or VideoActivity to match kind, or the cast in onChanged throws
     * ClassCastException.
     */
    public final Object target;

    public ChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                AlbumEventManager this_ = (AlbumEventManager) this.target;
                AlbumEvent event = (AlbumEvent) obj;
                HashMap snapshot;
                // The listener map is copied while its lock is held, and the events go out
                // afterwards. No listener runs under the lock, and changes to the map during
                // dispatch do not disturb the iteration.
                synchronized (this_.listeners) {
                    snapshot = new HashMap((Map) this_.listeners);
                }
                Iterator iter = snapshot.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    // Each map value is the executor its listener registered with. The event goes
                    // to that executor as a NotifyTask built from the entry and the event.
                    Executor executor = (Executor) entry.getValue();
                    NotifyTask task = new NotifyTask(2, entry, event);
                    executor.execute(task);
                }
                break;
            }

            case 1: {
                MainActivity this_ = (MainActivity) this.target;
                boolean isLoading = (Boolean) obj;
                // The loading view is left alone only when a PhotoFragment is showing and the
                // activity's timeline fragment exists and is in selection mode. Otherwise true
                // shows the view (VISIBLE, 0) and false hides it (GONE, 8).
                if (!(this_.currentFragment instanceof PhotoFragment)
                        || (this_.timelineFragment == null)
                        || !this_.timelineFragment.selectionMode) {
                    this_.getBinding().loadingView.setVisibility(isLoading ? 0 : 8);
                }
                break;
            }

            case 2: {
                ShareReceiverActivity this_ = (ShareReceiverActivity) this.target;
                LoginStatusEvent status = (LoginStatusEvent) obj;
                if (status instanceof LoginStatusEvent.LoginSuccess) {
                    // A visible loading dialog is dismissed first, for success and failure alike.
                    if ((this_.loadingDialog != null) && this_.loadingDialog.isShowing()) {
                        this_.loadingDialog.dismiss();
                    }
                    // success: fetch login info, start login coroutine, hand off share data
                    NasLoginInfoEntity info = ((LoginStatusEvent.LoginSuccess) status).getLoginInfoEntity();
                    // A success event without login info does nothing further: no login job starts
                    // and the shared data is not handled.
                    if (info != null) {
                        this_.loginInfo = info;
                        LoginEventSource loginSource = this_.viewModel;
                        Job job = loginSource.loginJob;
                        // The previous job is cancelled before a new one is launched, so loginJob
                        // tracks only the newest login coroutine. That coroutine runs on the IO
                        // dispatcher in the view model's scope.
                        if (job != null) {
                            job.cancel(null);
                        }
                        CoroutineScope scope =
                                ViewModelScopes.viewModelScope(loginSource);
                        CoroutineDispatcher holder = Dispatchers.getMain();
                        loginSource.loginJob = kotlinx.coroutines.BuildersKt.launch(
                                scope,
                                Dispatchers.getIO(),
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (kotlin.jvm.functions.Function2) new SuspendTask(6, info, null));

                        Intent intent = this_.getIntent();
                        String intentAction = intent.getAction();
                        String mimeType = intent.getType();
                        // A single share with a MIME type comes here. If the intent has no stream
                        // URI, the user sees a short unsupported-type toast (LENGTH_SHORT, 0) and
                        // the screen goes back.
                        if ("android.intent.action.SEND".equals(intentAction) && (mimeType != null)) {
                            Uri streamUri = intent.getParcelableExtra("android.intent.extra.STREAM");
                            if (streamUri != null) {
                                ShareProgressState ps = ShareProgressState.getInstance();
                                Context context = this_.getApplicationContext();
                                NasLoginInfoEntity loginInfo = this_.loginInfo;
                                // The cancel flag of the shared ShareProgressState is cleared and
                                // its worker field is set before the thread starts. The new worker
                                // therefore does not see a flag left from an earlier share, and
                                // the running thread can be reached through ps.worker.
                                ps.cancelled = false;
                                Thread worker = new Thread(
                                        new ShareRunnable(ps, context, streamUri, loginInfo, 7));
                                ps.worker = worker;
                                worker.start();
                            } else {
                                Toast.makeText(this_, this_.getString(R.string.unsupport_type), 0).show();
                                this_.getOnBackPressedDispatcher().onBackPressed();
                            }
                        } else if ("android.intent.action.SEND_MULTIPLE".equals(intentAction)
                                && (mimeType != null)) {
                            ArrayList uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                            // A missing or empty list is treated as an unsupported type. More than
                            // 200 items, for example 201, shows the message for error 9010
                            // instead. From 1 to 200 items, the worker starts.
                            if ((uris == null) || uris.isEmpty()) {
                                Toast.makeText(this_, this_.getString(R.string.unsupport_type), 0).show();
                                this_.getOnBackPressedDispatcher().onBackPressed();
                            } else if (uris.size() > 200) {
                                Toast.makeText(this_,
                                        SpanLabelFormatter.getErrorMessage(this_, 9010),
                                        0).show();
                                this_.getOnBackPressedDispatcher().onBackPressed();
                            } else {
                                ShareProgressState ps = ShareProgressState.getInstance();
                                Context context = this_.getApplicationContext();
                                NasLoginInfoEntity loginInfo = this_.loginInfo;
                                ps.cancelled = false;
                                Thread worker = new Thread(
                                        new ShareRunnable(ps, context, uris, loginInfo, 8));
                                ps.worker = worker;
                                worker.start();
                            }
                        } else {
                            // Any other action, or a send without a MIME type, is reported as not
                            // supported and the screen goes back.
                            Toast.makeText(this_, this_.getString(R.string.feature_not_support), 0).show();
                            this_.getOnBackPressedDispatcher().onBackPressed();
                        }
                    }
                } else if (status instanceof LoginStatusEvent.LoginFailed) {
                    if ((this_.loadingDialog != null) && this_.loadingDialog.isShowing()) {
                        this_.loadingDialog.dismiss();
                    }
                    LoginStatusEvent.LoginFailed failed = (LoginStatusEvent.LoginFailed) status;
                    int code = failed.getErrorCode();
                    // Routing by error code: 5034 goes to the retry holder at the end, 5620 goes
                    // straight to the expired-password block, and 9224 opens the certificate
                    // screen. The switch below sends 56210 and 56212 on to the expired-password
                    // block, 56211 to the first-login dialog, and every other code to showError.
                    if (code != 5034) {
                        if (code != 5620) {
                            if (code == 9224) {
                                NasLoginInfoEntity info = failed.getLoginInfoEntity();
                                // With login info, NasCertificateInvalidActivity is launched
                                // through shareResultLauncher with the built URL as IP_URL.
                                // Without it, the code falls back to showError.
                                if (info != null) {
                                    String url = LoginEventSource.buildUrl(info);
                                    Intent certIntent = new Intent(this_, NasCertificateInvalidActivity.class);
                                    certIntent.putExtra("IP_URL", url);
                                    this_.shareResultLauncher.launch(certIntent, null);
                                    return;
                                }
                                this_.showError(code, null);
                                return;
                            }
                            switch (code) {
                                // break leaves only the switch, not the method, so these two codes
                                // go on to the expired-password block after it.
                                case 56210:
                                case 56212:
                                    break;
                                case 56211:
                                    // first login: ask for a new password
                                    DialogHelper.showDialog(
                                            this_,
                                            null,
                                            false,
                                            this_.getString(R.string.lib_velveza_login_msg_first_login_please_set_new_password),
                                            this_.getString(R.string.cancel),
                                            this_.getString(R.string.lib_velveza_login_label_change_passsword),
                                            new DialogClickListener(18),
                                            new PasswordChangeListener(this_, failed, 1));
                                    return;
                                default:
                                    // general failure
                                    this_.showError(code, failed.getLoginInfoEntity());
                                    return;
                            }
                        }
                        // password expired (5620, 56210, 56212)
                        NasLoginInfoEntity info = failed.getLoginInfoEntity();
                        String urlStr = LoginEventSource.buildUrl(info);
                        // An empty URL stays empty, so the dialog text gets no padding. A
                        // non-empty URL gets a newline before it and a blank line after it, ahead
                        // of the message.
                        if (!urlStr.isEmpty()) {
                            urlStr = RoomBuilderFactory.concat("\n", urlStr, "\n\n");
                        }
                        // If the event has no login info, no dialog is shown at all.
                        if (failed.getLoginInfoEntity() != null) {
                            String serverName = failed.getLoginInfoEntity().getServerName();
                            String nameSuffix;
                            // A non-empty server name is appended to the title in parentheses, for
                            // example "(home)" for the server home. A null or empty name adds
                            // nothing.
                            if ((serverName != null) && !serverName.isEmpty()) {
                                nameSuffix = RoomBuilderFactory.concat("(", serverName, ")");
                            } else {
                                nameSuffix = "";
                            }
                            code = failed.getErrorCode();
                            // 5620 gets a message-only dialog. 56210 gets the admin-console text
                            // with PasswordChangeListener mode 2. The remaining code, 56212, gets
                            // the proceed-update text with mode 0.
                            if (code != 5620) {
                                if (code != 56210) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(this_.getString(R.string.dialog_title_login_failed));
                                    builder.append(nameSuffix);
                                    int msgRes = R.string.lib_velveza_login_error_password_expired_proceed_update;
                                    String detail = CommonHelpers.newBuilder(urlStr)
                                            .append(this_.getString(msgRes))
                                            .toString();
                                    DialogHelper.showDialog(
                                            this_,
                                            builder.toString(),
                                            false,
                                            detail,
                                            this_.getString(R.string.cancel),
                                            this_.getString(R.string.lib_velveza_login_label_change_passsword),
                                            new DialogClickListener(23),
                                            new PasswordChangeListener(this_, failed, 0));
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(this_.getString(R.string.dialog_title_login_failed));
                                    builder.append(nameSuffix);
                                    int msgRes = R.string.lib_velveza_login_error_password_expired_proceed_in_adm;
                                    String detail = CommonHelpers.newBuilder(urlStr)
                                            .append(this_.getString(msgRes))
                                            .toString();
                                    DialogHelper.showDialog(
                                            this_,
                                            builder.toString(),
                                            false,
                                            detail,
                                            this_.getString(R.string.cancel),
                                            this_.getString(R.string.lib_velveza_login_label_change_passsword),
                                            new DialogClickListener(22),
                                            new PasswordChangeListener(this_, failed, 2));
                                }
                            } else {
                                StringBuilder builder = new StringBuilder();
                                builder.append(this_.getString(R.string.dialog_title_login_failed));
                                builder.append(nameSuffix);
                                int msgRes = R.string.lib_velveza_login_error_password_expired_console_administrator;
                                String detail = CommonHelpers.newBuilder(urlStr)
                                        .append(this_.getString(msgRes))
                                        .toString();
                                // showMessage takes a single listener, so for 5620 the dialog
                                // offers no change-password action.
                                DialogHelper.showMessage(
                                        this_,
                                        builder.toString(),
                                        detail,
                                        new DialogClickListener(21));
                            }
                        }
                    } else {
                        // For code 5034, a ShareReceiverHolder with a RetryListener bound to this
                        // activity is shown instead of a DialogHelper dialog.
                        ShareReceiverHolder holder = new ShareReceiverHolder(19);
                        holder.callback = new RetryListener(this_, 0);
                        holder.show(this_);
                    }
                }
                break;
            }

            default: {
                VideoActivity this_ = (VideoActivity) this.target;
                // true shows the playback-error text, and false shows the connection-lost or
                // session-expired text. In both cases a long toast (LENGTH_LONG, 1) appears and
                // the activity finishes.
                boolean isError = (Boolean) obj;
                String message;
                if (isError) {
                    message = this_.getString(R.string.an_error_occurs_while_playing_the_video);
                } else {
                    message = this_.getString(R.string.error_connection_lost_or_session_expired_pls_login_again);
                }
                Toast.makeText(this_, message, 1).show();
                this_.finish();
                break;
            }
        }
    }
}
