/*
 * Login screen. onCreateView inflates the form, binds LoginView to this fragment, registers
 * activity-result launchers, observes the view model's success and error events, and adds the
 * fragment as a listener of the shared PasscodeLockManager; onDestroyView removes that listener. A
 * pending entry in LoginInfoHolder is loaded first, and otherwise the saved login is requested
 * from the Play services block store; an entry from LoginInfoHolder that fills the form starts a
 * login at once. During a login a progress dialog with a cancel button is shown.
 * dismissProgressDialog and showLoginFailed first check that the activity is alive and the
 * fragment is added.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.view.LoginView;
import com.velveza.libraryasustorqrscanner.ui.VelvezaQrScannerActivity;
import com.google.android.gms.auth.blockstore.Blockstore;
import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LiveData;
import kotlin.collections.CollectionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LoginFragment extends Fragment implements LoginConfig, LoginHandler, LockListener {

    public LoginBinding binding;
    /**
     * Created again by each showProgressDialog call that finds no dialog showing. The reference
     * stays after dismissal, so isProgressDialogShowing checks isShowing and not only null.
     */
    public DialogHolder progressDialog;
    public ActivityResultLauncher continueLauncher;
    public ActivityResultLauncher loginResultLauncher;
    public ActivityResultLauncher passwordChangeLauncher;
    /**
     * Not set in this class; openQrScanner skips the launch while it is null.
     */
    public ActivityResultLauncher qrScannerLauncher;
    public ActivityResultLauncher remindLauncher;
    public LoginContainerActivity loginContainer;
    public static final int BANNER_DRAWABLE_UNUSED = 0;
    /**
     * Built in the constructor for LoginState; getViewModel reads the separate viewModel lazy
     * below instead.
     */
    public final SourceWrapper viewModelDelegate;
    public final kotlin.Lazy viewModel = Lazies.create(new ViewModelOwnerLazy(this, 0));

    @Override
    public final int getBackgroundRes() {
        return R.drawable.bg_login_toolbar_banner;
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    public final void dismissProgressDialog() {
        Activity activity = getActivity();
        // Dismisses only when the host activity is neither finishing nor destroyed, the fragment
        // is still added and a dialog is showing, so nothing is dismissed against a dead window.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && isAdded() && isProgressDialogShowing()) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public final boolean isProgressDialogShowing() {
        Dialog dialog = this.progressDialog;
        return dialog != null && dialog.isShowing();
    }

    @Override
    public final NasLoginInfoEntity getEntity() {
        return getViewModel().loginInfo;
    }

    public final void loadSavedLogin() {
        // A pending entry in LoginInfoHolder takes priority over the block store. Both holder
        // fields are cleared before the entry is used, so it is used only once.
        NasLoginInfoEntity nasLoginInfoEntity = LoginInfoHolder.currentLoginInfo;
        if (nasLoginInfoEntity != null) {
            LoginInfoHolder.currentLoginInfo = null;
            LoginInfoHolder.savedLoginInfo = null;
            // The entry becomes the view model's loginInfo, which getEntity returns, and fills the
            // form. A login starts on its own only when LoginView reports that the form is filled.
            getViewModel().loginInfo = nasLoginInfoEntity;
            LoginBinding loginBinding = this.binding;
            if (loginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            ((LoginView) loginBinding.child).loadEntity(nasLoginInfoEntity);
            LoginBinding loginBinding2 = this.binding;
            if (loginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            if (((LoginView) loginBinding2.child).isFormFilled()) {
                performLogin(nasLoginInfoEntity);
            }
            return;
        }
        Context context = requireContext();
        LoginEventHandler callback = new LoginEventHandler(this, 0);
        // Without Play services the block store cannot be read, so report no result
        if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, PlayServicesVersion.minimum) == 0) {
            BlockstoreClient client = Blockstore.getClient(context);
            // Exceptions.format builds the key from the package name and the "_block_store"
            // suffix. It is the only key requested, and retrieve-all is off.
            String key = Exceptions.format(context.getPackageName(), "_block_store");
            new ArrayList<>();
            List keys = CollectionsKt.listOf(key);
            com.google.android.gms.tasks.Task task = client.retrieveBytes(new RetrieveBytesRequest.Builder().setKeys(keys).setRetrieveAll(false).build());
            SwitchLambda onBytes = new SwitchLambda(1, key, callback);
            CallbackRouter2 successListener = new CallbackRouter2(4, onBytes);
            // Success runs on MainExecutors.main through CallbackRouter2 and a SwitchLambda
            // holding the key and the callback. Failure goes to NoResultListener, while the
            // no-Play-services case below calls the callback with null directly.
            task.addOnSuccessListener(MainExecutors.main, successListener);
            task.addOnFailureListener(new NoResultListener(callback));
            return;
        }
        callback.invoke(null);
    }

    public final void showLoginFailed(int i, NasLoginInfoEntity nasLoginInfoEntity) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && isAdded()) {
            getViewModel();
            // The message is built by Exceptions.format from the entry's host and the text for
            // error code i. The title is the login-failed string, a space, and a suffix that
            // RoomBuilderFactory.concat builds from "(", the server name and ")". A null or empty
            // name, or a null concat result, leaves the suffix empty, so the title ends in a
            // space.
            String description = LoginViewModel.extractHost(nasLoginInfoEntity);
            String serverName = nasLoginInfoEntity.getServerName();
            String suffix;
            if (serverName != null) {
                if (serverName.length() <= 0) {
                    serverName = null;
                }
                if (serverName != null) {
                    suffix = RoomBuilderFactory.concat("(", serverName, ")");
                    if (suffix == null) {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            DialogHelper.showOkDialog(activity, getString(R.string.dialog_title_login_failed) + " " + suffix,
                    Exceptions.format(description, ErrorMessages.getMessage(activity, i)), new DialogClickListener(3));
        }
    }

    @Override
    public final void onResult(int i) {
        // Any other result code leaves the saved login unloaded.
        if (i == 1) {
            loadSavedLogin();
        }
    }

    public final void showProgressDialog(String str) {
        // Does nothing while a dialog is already showing or when the fragment has no activity. The
        // dialog's cancel button goes to DialogButtonListener kind 4.
        if (!isProgressDialogShowing()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                this.progressDialog = DialogHelper.createProgressDialog(activity, str, getString(R.string.cancel), new DialogButtonListener(this, 4));
                this.progressDialog.show();
            }
        }
    }

    public final void showPasswordExpiryDialog(int i, boolean z, Function0 function) {
        // A negative day count shows nothing. When z is true, an AlertDialog offers change
        // password, continue with the current password, and remind me later, and only the remind
        // button receives function. When z is false, DialogHelper shows a non-cancelable-flagged
        // dialog with only remind later, which gets function, and change password.
        if (i < 0) {
            return;
        }
        if (z) {
            // The day count goes in as a string format argument; for example, i = 3 puts "3" into
            // the expiry message.
            Object[] args = {String.valueOf(i)};
            String updateMessage = getResources().getString(R.string.lib_velveza_login_error_password_expired_in_days_pls_update, args);
            Intrinsics.checkNotNullExpressionValue(updateMessage, "getString(...)");
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogStyle);
            builder.setTitle(R.string.lib_velveza_login_dialog_title_password_about_to_expire);
            builder.setMessage(updateMessage);
            DialogButtonListener buttonListener = new DialogButtonListener(this, 1);
            builder.setPositiveButton(R.string.lib_velveza_login_action_change_passsword, buttonListener);
            DialogButtonListener continueListener = new DialogButtonListener(this, 2);
            builder.setNegativeButton(R.string.lib_velveza_login_action_continue_current_password, continueListener);
            ActionCallback remindCallback = new ActionCallback(5, function);
            builder.setNeutralButton(R.string.lib_velveza_login_action_remind_me_later, remindCallback);
            builder.create().show();
            return;
        }
        FragmentActivity activity = requireActivity();
        String title = getString(R.string.lib_velveza_login_dialog_title_password_about_to_expire);
        Object[] args = {String.valueOf(i)};
        DialogHelper.showDialogWithButtons(activity, title, false,
                getResources().getString(R.string.lib_velveza_login_error_password_expired_in_days_pls_update, args),
                getString(R.string.lib_velveza_login_action_remind_me_later),
                getString(R.string.lib_velveza_login_action_change_passsword), new ActionCallback(6, function),
                new DialogButtonListener(this, 3));
    }

    @Override
    public final String getToolbarTitle() {
        String string = getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_login_logo;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates without attaching to viewGroup. A missing login_view child fails with that id's
        // resource name.
        View view = inflater.inflate(R.layout.fragment_login_view, viewGroup, false);
        LoginView loginView = (LoginView) ViewBindings.findChildViewById(view, R.id.login_view);
        if (loginView == null) {
            String resourceName = view.getResources().getResourceName(R.id.login_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new LoginBinding(11, (ConstraintLayout) view, loginView);
        // The fragment implements three interfaces and fills all three arguments of
        // LoginView.bind.
        loginView.bind(this, this, this);
        // Result launchers are registered here, before the fragment is started, as
        // registerForActivityResult requires; qrScannerLauncher is registered by loginView.bind.
        this.loginResultLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new NoopResultCallback(11));
        this.passwordChangeLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 3));
        this.continueLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 4));
        this.remindLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new LoginResultHandler(this, 0));
        // Both events are observed with the view lifecycle owner, so LiveData drops these
        // observers when the view is destroyed.
        LiveData loginLiveData = getViewModel().successEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LoginEventHandler loginObserver = new LoginEventHandler(this, 1);
        loginLiveData.observe(viewLifecycleOwner, new ObserverWrapper(6, loginObserver));
        LiveData errorLiveData = getViewModel().errorEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        LoginEventHandler errorObserver = new LoginEventHandler(this, 2);
        errorLiveData.observe(viewLifecycleOwner2, new ObserverWrapper(6, errorObserver));
        // The shared PasscodeLockManager is created on demand here, in onViewCreated and in
        // onDestroyView, so whichever runs first creates the instance the others reuse.
        PasscodeLockManager lockEntranceStore = PasscodeLockManager.instance;
        if (lockEntranceStore == null) {
            lockEntranceStore = new PasscodeLockManager();
            PasscodeLockManager.instance = lockEntranceStore;
        }
        // Registration lets the lock manager call onResult on this fragment; onDestroyView removes
        // it again.
        lockEntranceStore.listeners.add(this);

        LoginBinding loginBinding = this.binding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) loginBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        PasscodeLockManager lockEntranceStore = PasscodeLockManager.instance;
        if (lockEntranceStore == null) {
            lockEntranceStore = new PasscodeLockManager();
            PasscodeLockManager.instance = lockEntranceStore;
        }
        // The saved login is loaded at once only when the passcode lock is not due; otherwise it
        // is loaded when the lock manager reports an unlock (onResult(1)).
        if (!lockEntranceStore.shouldLock()) {
            loadSavedLogin();
        }
        // The server list button shows while there are saved logins or NAS found on the LAN.
        CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new ServerListButtonJob(this, (LoginView) this.binding.child), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        PasscodeLockManager lockEntranceStore = PasscodeLockManager.instance;
        if (lockEntranceStore == null) {
            lockEntranceStore = new PasscodeLockManager();
            PasscodeLockManager.instance = lockEntranceStore;
        }
        ArrayList arrayList = lockEntranceStore.listeners;
        // Removes one occurrence of this fragment, so a second registration would leave one entry
        // behind.
        if (arrayList.contains(this)) {
            arrayList.remove(this);
        }
    }

    public final void performLogin(NasLoginInfoEntity nasLoginInfoEntity) {
        // A null entry is ignored. Otherwise the cancel flag is cleared before the dialog appears
        // and the view model starts the login, so a cancel from an earlier attempt does not carry
        // over.
        if (nasLoginInfoEntity != null) {
            getViewModel().loginCancelled = false;
            String string = getString(R.string.LOGIN_PROGRESSING);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            showProgressDialog(string);
            getViewModel().startLogin(nasLoginInfoEntity);
        }
    }

    public final void openQrScanner() {
        // MultiRoleHandler.result is set from HandlerPool.instance before the scanner activity is
        // launched.
        MultiRoleHandler.result = HandlerPool.instance.open(requireContext()).build();
        ActivityResultLauncher activityLauncher = this.qrScannerLauncher;
        if (activityLauncher != null) {
            activityLauncher.launch(new Intent(requireContext(), VelvezaQrScannerActivity.class), null);
        }
    }

    public LoginFragment() {
        // Builds viewModelDelegate from one lazy owner source: OwnerProvider kind 10 wrapping kind
        // 9, with LazyThreadSafetyMode.NONE, so it has no locking. The two ValueGetter kinds and
        // the ViewModelFactory share that one lazy, so they all read the same owner.
        OwnerProvider factoryFn = new OwnerProvider(9, this);
        OwnerProvider ownerProvider = new OwnerProvider(10, factoryFn);
        kotlin.Lazy ownerSource = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        SourceWrapper sourceWrapper = new SourceWrapper(
                Reflection.getOrCreateKotlinClass(LoginState.class),
                new ValueGetter(ownerSource, 4),
                new ViewModelFactory(12, this, ownerSource),
                new ValueGetter(ownerSource, 5)
        );

        this.viewModelDelegate = sourceWrapper;
    }
}
