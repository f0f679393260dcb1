/*
 * Acts on a dialog button press for a LoginFragment, with action picking the behaviour. Action 0
 * clears the stored session and hands off to the login container. Actions 1 and 3 mark the login
 * state as a password change and open PasswordChangeActivity through the fragment's launcher.
 * Action 2 starts a coroutine on the login view model, and any other value stops in-flight login
 * work. Each branch reads the fragment and its view model when the click arrives, and it skips any
 * step whose launcher, container, connection or job is null.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public DialogButtonListener(LoginFragment loginFragment, int switch_field) {
        this.action = switch_field;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.action;
        LoginFragment loginFragment = this.fragment;
        switch (mode) {
            case 0:
                // The session is cleared before the container check, so it is cleared even when no
                // container is attached.
                SessionStore.current.clear();
                LoginContainerActivity loginActivity = loginFragment.loginContainer;
                if (loginActivity != null) {
                    loginActivity.clearSessionAndStartMain();
                    return;
                }
                return;
            case 1:
                // loginState changes before the launcher check and stays changed even when nothing
                // is launched.
                LoginInfoHolder.loginState = AppConfig.CHANGE_PASSWORD;
                if (loginFragment.remindLauncher != null) {
                    ActivityResultLauncher activity_launcher = loginFragment.remindLauncher;
                    Intent dialog_interface = new Intent(loginFragment.getContext(), PasswordChangeActivity.class);
                    dialog_interface.putExtra("KEY_ENABLE_TIMEOUT", false);
                    activity_launcher.launch(dialog_interface, null);
                    return;
                }
                return;
            case 2:
                LoginViewModel viewModel = loginFragment.getViewModel();
                // Calling getClass makes a null view model throw NullPointerException here, before
                // anything is launched.
                viewModel.getClass();
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineLauncher2.launch(
                    scope,
                    ContextDefaults.DEFAULT,
                    null,
                    new CoroutineStateMachine(26, viewModel, null), 2
                );
                return;
            case 3:
                LoginInfoHolder.loginState = AppConfig.CHANGE_PASSWORD;
                if (loginFragment.remindLauncher != null) {
                    ActivityResultLauncher activity_launcher = loginFragment.remindLauncher;
                    // Unlike action 1, this branch uses requireContext, which throws
                    // IllegalStateException when the fragment is not attached instead of yielding
                    // a null context.
                    Intent dialog_interface = new Intent(loginFragment.requireContext(), PasswordChangeActivity.class);
                    dialog_interface.putExtra("KEY_ENABLE_TIMEOUT", false);
                    activity_launcher.launch(dialog_interface, null);
                    return;
                }
                return;
            default:
                LoginViewModel viewModel2 = loginFragment.getViewModel();
                // Teardown runs in this order: the session's worker jobs, its main job, its proxy
                // server, then the connection's login job. Any step whose target is null is
                // skipped.
                LoginHelper connection = viewModel2.loginRequest;
                if (connection != null) {
                    LoginController session = connection.getSession();
                    if (session != null) {
                        // workerJobs must be an ArrayList, or the cast fails before any job is
                        // cancelled.
                        Iterator it = ((ArrayList) session.workerJobs).iterator();
                        while (it.hasNext()) {
                            ((Job) it.next()).cancel(null);
                        }
                        if (session.mainJob != null) {
                            ((Job) session.mainJob).cancel(null);
                        }
                        if (session.proxyServer != null) {
                            ((VelvezaProxyServer) session.proxyServer).shutdownProxy();
                        }
                    }
                    if (connection.getLoginJob() != null) {
                        connection.getLoginJob().cancel(null);
                    }
                }
                // The login job (loadJob) is cancelled even when there is no connection.
                if (viewModel2.loadJob != null) {
                    viewModel2.loadJob.cancel(null);
                    return;
                }
                return;
        }
    }
}
