/*
 * Runs the NAS password-change screen. The layout binding and the PasswordViewModel are created
 * lazily on first access. Which branch a click or message takes depends on static state in
 * LoginInfoHolder: currentLoginInfo, savedLoginInfo and loginState. onCreate starts eight observer
 * coroutines in the lifecycle scope and an initial LoginFlowCoroutine on the IO dispatcher, with a
 * loading dialog shown. When the intent enables it, onPause cancels the view model's loginSession
 * job and onResume restarts it, using the time elapsed since viewModel.createdAt.
 */
package com.velveza.libraryasustorlogin.ui.password;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.BackPressCallback;
import unnamed.BindingFactory;
import unnamed.ClientTaskHolder;
import unnamed.ConnectionResultSuccess;
import unnamed.CoroutineLauncher2;
import unnamed.DialogClickListener;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.DisconnectClickListener;
import unnamed.EdgeToEdgeHelper;
import unnamed.ErrorDialogListener;
import unnamed.ErrorDialogs;
import kotlin.jvm.internal.Reflection;
import unnamed.LoginFlowCoroutine;
import unnamed.LoginInfoHolder;
import unnamed.ObserveCoroutine;
import unnamed.ActivityPasswordInvalidBinding;
import unnamed.PasswordDialogListener;
import unnamed.PasswordResultCallback;
import unnamed.PasswordSubmitCoroutine;
import unnamed.PasswordTextWatcher;
import unnamed.PasswordViewModel;
import unnamed.R;
import unnamed.ResultCallback2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.ValidateCoroutine;
import unnamed.TimeoutCoroutine;
import unnamed.ViewClickHandler;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewModelScopes;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class PasswordChangeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled by BindingFactory on the first getBinding call, and that same binding instance is
     * reused afterwards.
     */
    public final Lazy binding;
    /**
     * Null whenever no dialog is held, because showLoadingDialog and dismissLoadingDialog keep it
     * that way.
     */
    public DialogHolder loadingDialog;
    public final ViewModelLazy viewModelLazy;

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public PasswordChangeActivity() {
        this.binding = LazyKt.lazy(new BindingFactory(12, this));

        ViewModelFactoryLambda production = new ViewModelFactoryLambda(this, 0);

        ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(this, 1);

        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 2);

        // The view model is resolved on the first getViewModel call from the store, factory and
        // extras producers. The three lambdas differ only in their int selector.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasswordViewModel.class), storeProducer, production, extrasProducer);
    }

    /**
     * The field is cleared even when no dialog existed, so the next showLoadingDialog always
     * builds a fresh one.
     */
    public static final void dismissLoadingDialog(PasswordChangeActivity activity) {
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loadingDialog = null;
    }

    public static final void showErrorDialog(PasswordChangeActivity activity, int errorCode, String message) {
        // The same errorCode goes both to the dialog and to its ErrorDialogListener.
        ErrorDialogs.show(activity, errorCode, message, new ErrorDialogListener(activity, errorCode, 1), 8);
    }

    public final ActivityPasswordInvalidBinding getBinding() {
        return (ActivityPasswordInvalidBinding) this.binding.getValue();
    }

    public final PasswordViewModel getViewModel() {
        return (PasswordViewModel) this.viewModelLazy.getValue();
    }
    public final void showLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        // A dialog that is already showing is kept, so repeated calls do not stack dialogs. A held
        // dialog that is no longer showing is replaced by a new one.
        if (dialog != null && dialog.isShowing()) return;

        this.loadingDialog = DialogHelper.createProgressDialogOnContent(this, getString(R.string.LOADING));
    }

    @Override
    public void onClick(View v) {
        ActivityPasswordInvalidBinding views = getBinding();
        if (Intrinsics.areEqual(v, views.applyButton)) {
            // An empty password field makes the apply button do nothing, with no message.
            if (String.valueOf(views.passwordEdittext.getText()).length() <= 0) {
                return;
            }

            // The branches are checked in order. If current login info exists, the old-password
            // dialog is shown. Otherwise, if loginState is not 56211, the disconnect dialog is
            // shown. Otherwise the password is validated at once.
            if (LoginInfoHolder.currentLoginInfo != null) {
                PasswordResultCallback resultCallback = new PasswordResultCallback(this, 0);

                // Inflate the old-password dialog and bind its views
                LayoutInflater layoutInflater = getLayoutInflater();
                ViewGroup content = (ViewGroup) this.findViewById(android.R.id.content);
                View dialogView = layoutInflater.inflate(R.layout.dialog_old_password, content, false);
                // missingId records which lookup is being tried. It starts at input_layout and
                // moves to input_text once the layout is found, so the exception below names the
                // view that was absent.
                int missingId = R.id.input_layout;
                // The TextInputLayout is only checked for presence and is not kept.
                if ((TextInputLayout) ViewBindings.findChildViewById(dialogView, missingId) != null) {
                    missingId = R.id.input_text;
                    TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(dialogView, missingId);
                    if (inputText != null) {
                        ConstraintLayout dialogRoot = (ConstraintLayout) dialogView;
                        ClientTaskHolder dialogBinding = new ClientTaskHolder(dialogRoot, inputText);

                        // Cancel uses DialogClickListener(15). OK passes resultCallback and the
                        // binding that holds the typed old password to PasswordDialogListener.
                        DialogHelper.showCustomDialog(
                                this,
                                this.getString(R.string.confirm),
                                dialogRoot,
                                this.getString(R.string.cancel),
                                new DialogClickListener(15),
                                this.getString(R.string.ok),
                                new PasswordDialogListener(3, resultCallback, dialogBinding)
                        );
                        return;
                    }
                }
                // Reached when either lookup returned null.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if (LoginInfoHolder.loginState != 56211) {
                // Uses callback variant 1, where the old-password path uses variant 0.
                showDisconnectDialog(new PasswordResultCallback(this, 1));
                return;
            }

            showLoadingDialog();
            PasswordViewModel viewModel = getViewModel();
            // The job runs in the view model's scope, so it outlives a configuration change of
            // this activity.
            CoroutineLauncher2.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    Dispatchers.getIO(),
                    null,
                    new ValidateCoroutine(viewModel, null, false, null),
                    2
            );
            return;
        }

        // Clicks on any view other than the two buttons are ignored.
        if (!Intrinsics.areEqual(v, views.keepPasswordText)) return;

        showLoadingDialog();
        PasswordViewModel viewModel = getViewModel();
        // Uses LoginFlowCoroutine selector 2, where the initial load in onCreate uses selector 1.
        CoroutineLauncher2.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO(),
                null,
                new LoginFlowCoroutine(viewModel, null, 2),
                2
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        EdgeToEdgeHelper.apply(root);
        getBinding().toolbar.setTitle(getString(R.string.lib_velveza_login_title_change_passsword));

        getBinding().toolbar.setNavigationOnClickListener(new ViewClickHandler(27, this));

        // A loginState of 5621 or 56212 selects the expired-password text. Any other value,
        // including 56211, selects the general change-password warning.
        String message =
                (LoginInfoHolder.loginState == 5621 ||
                        LoginInfoHolder.loginState == 56212)
                        ? this.getString(R.string.lib_velveza_login_error_password_expired_proceed_update)
                        : this.getString(R.string.lib_velveza_login_warn_pls_change_password);

        Intrinsics.checkNotNull(message);
        getBinding().titleText.setText(message);
        // A first login must set a new password (the NAS sends keep_current_pwd=0).
        if (LoginInfoHolder.loginState == 56211) getBinding().keepPasswordText.setVisibility(View.GONE);

        TextView textView = getBinding().accountText;
        // The result is discarded, but the call forces the view model to be created before the
        // observers below start.
        this.getViewModel();
        String nasAccount;

        // The account name comes from currentLoginInfo, then from savedLoginInfo, then falls back
        // to an empty string, so the text view is never given null.
        NasLoginInfoEntity current = LoginInfoHolder.currentLoginInfo;
        if (current != null) {
            nasAccount = current.getAccount();
        } else {
            NasLoginInfoEntity fallbackEntity = LoginInfoHolder.savedLoginInfo;
            String account;
            if (fallbackEntity != null) {
                account = fallbackEntity.getAccount();
            } else {
                account = null;
            }
            nasAccount = account;
        }

        if (nasAccount == null) {
            nasAccount = "";
        }

        textView.setText(nasAccount);

        getBinding().applyButton.setOnClickListener(this);
        getBinding().keepPasswordText.setOnClickListener(this);
        getBinding().passwordEdittext.addTextChangedListener(new PasswordTextWatcher(this, 0));
        getBinding().passwordConfirmEdittext.addTextChangedListener(new PasswordTextWatcher(this, 1));
        // The 6 is only formatted into the label; this code does not enforce it.
        getBinding().minLengthText.setText(this.getString(R.string.lib_velveza_login_label_min_length, new Object[]{6}));

        // Each observer gets its own selector from 1 to 8. Because they run in the lifecycle
        // scope, they stop when the activity is destroyed.
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 1), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 2), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 3), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 4), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 5), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 6), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 7), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, null, new ObserveCoroutine(this, null, 8), 2);

        // The initial load shows the loading dialog first, then starts LoginFlowCoroutine with
        // selector 1.
        showLoadingDialog();
        PasswordViewModel viewModel = getViewModel();
        CoroutineLauncher2.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO(),
                null,
                new LoginFlowCoroutine(viewModel, null, 1),
                2
        );

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is alive.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 13));
    }
    public final void showDisconnectDialog(ResultCallback2 callback) {
        // The title is empty and the message joins two strings with a newline. Both buttons share
        // the same callback and are told apart by selector: 0 for keep connections, 1 for
        // disconnect.
        DialogHelper.showDialogWithButtons(
                this,
                "",
                true,
                this.getString(R.string.lib_velveza_login_msg_password_updated_disconnect_all_connection)
                        + "\n"
                        + this.getString(R.string.lib_velveza_login_msg_attention_disconnect_all_connection),
                this.getString(R.string.lib_velveza_login_label_keep_connections),
                this.getString(R.string.lib_velveza_login_label_disconnect),
                new DisconnectClickListener(0, callback),
                new DisconnectClickListener(1, callback)
        );
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Shared login state is cleared and reset to 5620 when this screen is destroyed, so stale
        // entities do not reach the next screen; a configuration change, which recreates the screen
        // at once, keeps them for it.
        if (isChangingConfigurations()) return;
        LoginInfoHolder.currentLoginInfo = null;
        LoginInfoHolder.savedLoginInfo = null;
        LoginInfoHolder.loginState = 5620;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the session job while the screen is not in the foreground; onResume starts a new
        // one.
        Job coroutineJob = getViewModel().loginSession;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The timeout logic runs only when the intent carries KEY_ENABLE_TIMEOUT as true, and the
        // default is false.
        boolean enableTimeout = this.getIntent().getBooleanExtra("KEY_ENABLE_TIMEOUT", false);

        PasswordViewModel viewModel = this.getViewModel();
        if (!enableTimeout) return;

        long createdAt = viewModel.createdAt;
        long now = System.currentTimeMillis();

        // For example, a createdAt of 10 000 and a now of 100 500 give a period of 90, since
        // integer division truncates. A timeoutMillis of 300 then leaves a timeLeft of 210.
        long period = (now - createdAt) / 1000L;
        long timeoutMillis = viewModel.timeoutMillis;
        long timeLeft = timeoutMillis - period;

        // Once the time has run out, an event is emitted instead and no new session job is
        // started.
        if (timeLeft <= 0L) {
            viewModel.toastEvents.tryEmit(new ConnectionResultSuccess(Boolean.TRUE));
            return;
        }

        // Any earlier job is cancelled before it is replaced, so only one TimeoutCoroutine started
        // here runs at a time. The new job is stored so that onPause can cancel it.
        Job coroutineJob = viewModel.loginSession;

        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }

        viewModel.loginSession = CoroutineLauncher2.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO(),
                null,
                new TimeoutCoroutine(21, viewModel, null),
                2
        );
    }
}
