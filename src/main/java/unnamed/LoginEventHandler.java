/*
 * Routes login-screen callbacks to one of four behaviours, chosen by the kind fixed at
 * construction, all acting on the same LoginFragment. Kind 0 takes the restored block store
 * entity, which onResult forwards here. It saves that entity's credentials, or else falls back to
 * the Room database and the stay-signed-in preference to decide on automatic sign-in. Kind 1
 * handles a LoginStatusEvent: success records the login, backs it up to Block Store and checks
 * password expiry, while failure branches on the error code. Kind 2 reacts to a keep-old-password
 * result, and any other kind opens a URL. Each branch casts the value without checking, so the
 * caller must pass the type its kind expects.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;
import com.velveza.libraryasustorlogin.ui.view.LoginView;
import com.velveza.libraryasustormonitor.nas.NasCertificateInvalidActivity;
import com.google.android.gms.auth.blockstore.Blockstore;
import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.Feature;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.common.internal.Preconditions;
import androidx.room.RoomDatabase.Builder;
import androidx.room.util.DBUtil;

public final class LoginEventHandler implements EventCallback, LoginCallback {
    /**
     * Selects the branch of invoke: 0, 1 and 2 are handled explicitly, and any other value falls
     * to the URL-opening default.
     */
    public final int kind;
    /**
     * Fragment that every branch reads from and drives: its view model, view binding, progress
     * dialog, arguments, launchers and login container.
     */
    public final LoginFragment host;
    
    public LoginEventHandler(LoginFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    // The block store read reports its result through LoginCallback.
    @Override
    public final void onResult(Object result) {
        invoke(result);
    }
    
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        CredentialStore keyStore = CredentialStore.INSTANCE;
        // Starts empty and is reused as scratch text: the stay-signed-in preference in kind 0, the
        // certificate address for code 9224, or the "(server)" suffix in dialog titles.
        String text = "";
        // Returned by every completing branch; null appears only in the local outcome variable of
        // the expiry handling.
        Unit unit = Unit.INSTANCE;
        LoginFragment host = this.host;
        switch(kind) {
            case 0: {
                // Kind 0 receives the block store result, which is null when nothing was restored.
                NasLoginInfoEntity entity = (NasLoginInfoEntity)value;
                if(entity != null) {
                    // The credential store must be initialised with a context before credentials
                    // are written to it.
                    keyStore.init(host.getContext());
                    CredentialStore.saveCredentials(entity.getHostId(), entity.getAccount(), entity.getPassword());
                    // The restored entity is kept in the shared holder before loadSavedLogin runs,
                    // so later code reads the same login.
                    LoginInfoHolder.currentLoginInfo = entity;
                    host.loadSavedLogin();
                }
                else {
                    // No restored entity: fall back to the local database, opened with the view
                    // model's application context.
                    Context context = host.getViewModel().getApplication();
                    LoginDatabaseKt database = LoginDatabaseKt.instance;
                    // Builds the Room database only on first use and caches it in the static
                    // instance so later calls reuse it. Main-thread queries are allowed because
                    // the query below runs synchronously on the calling thread.
                    if(database == null) {
                        Context appContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                        Builder databaseBuilder = Room.databaseBuilder(appContext, LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                        databaseBuilder.allowMainThreadQueries();
                        // Migrations 1 to 2, 2 to 3 and 3 to 4 are registered so an older database
                        // file is upgraded rather than refused when Room opens it.
                        databaseBuilder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                        database = (LoginDatabaseKt)databaseBuilder.build();
                        LoginDatabaseKt.instance = database;
                    }

                    // Runs the query synchronously through performBlocking; the result is the
                    // saved login, or null when none is stored.
                    NasLoginInfoEntity savedEntity = (NasLoginInfoEntity)DBUtil.performBlocking(database.nasInfoDao().roomDatabase, true, false, new NasInfoQuery(2));
                    if(savedEntity != null) {
                        LoginViewModel viewModel = host.getViewModel();
                        viewModel.loginInfo = savedEntity;
                        LoginBinding viewBinding = host.binding;
                        // The binding only exists once the view is created; reaching this point
                        // earlier throws an uninitialised-property exception.
                        if(viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }

                        ((LoginView)viewBinding.child).loadEntity(savedEntity);
                        BaseBundle arguments = host.getArguments();
                        // The fragment was opened after an explicit logout. The stay-signed-in
                        // marker is cleared and the saved login is deleted, so neither can trigger
                        // automatic sign-in later.
                        if(arguments != null && arguments.getBoolean("user_logout", false)) {
                            SharedPreferences appPrefs = AppPreferences.appPrefs;
                            SharedPreferences loginPrefs = AppPreferences.loginPrefs;
                            if(loginPrefs != null) {
                                SharedPreferences.Editor editor = loginPrefs.edit();
                                editor.putString("PREF_LOGIN_STAY_SIGN_IN", "");
                                // commit writes synchronously, so the cleared marker is persisted
                                // before the entity is deleted.
                                editor.commit();
                            }

                            host.getViewModel().deleteLoginInfo(savedEntity);
                        }
                        else {
                            SharedPreferences loginPrefs = AppPreferences.loginPrefs;
                            if(loginPrefs != null) {
                                // A missing or null preference leaves text empty, which fails the
                                // "/" check below and skips automatic sign-in.
                                String stored = loginPrefs.getString("PREF_LOGIN_STAY_SIGN_IN", "");
                                if(stored != null) {
                                    text = stored;
                                }
                            }

                            // The stored value is "hostId/account"; sign in again when it matches the saved entity
                            if(StringsKt.contains(text, "/", false)) {
                                // Splits on every "/" the way Kotlin's split does. For example,
                                // "h1/alice" yields ["h1", "alice"]; text with no match would be a
                                // single element.
                                Pattern pattern = Pattern.compile("/");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                Matcher matcher = pattern.matcher(text);
                                List parts;
                                if(!matcher.find()) {
                                    parts = CollectionsKt.listOf(text.toString());
                                }
                                else {
                                    ArrayList pieces = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        pieces.add(text.subSequence(start, matcher.start()).toString());
                                        start = matcher.end();
                                    }
                                    while(matcher.find());
                                    pieces.add(text.subSequence(start, text.length()).toString());
                                    parts = pieces;
                                }

                                // Drops trailing empty pieces, as split with limit zero does. For
                                // example, "h1/alice/" becomes ["h1", "alice", ""] and then ["h1",
                                // "alice"]; a list of only empty pieces becomes empty.
                                Collection trimmed;
                                trim: {
                                    if(!parts.isEmpty()) {
                                        ListIterator iterator = parts.listIterator(parts.size());
                                        while(iterator.hasPrevious()) {
                                            if(((String)iterator.previous()).length() != 0) {
                                                trimmed = CollectionJoins.take(iterator.nextIndex() + 1, parts);
                                                break trim;
                                            }
                                        }
                                    }

                                    trimmed = EmptyList.INSTANCE;
                                }

                                String[] values = (String[])trimmed.toArray(new String[0]);
                                // Signs in automatically only when both host id and account match
                                // the saved entity. For example, "h1/alice" matches an entity with
                                // host h1 and account alice.
                                if(Intrinsics.areEqual(values[0], savedEntity.getHostId()) && Intrinsics.areEqual(values[1], savedEntity.getAccount())) {
                                    host.performLogin(savedEntity);
                                }
                            }
                        }
                    }
                    else {
                        // No saved login yet: a RetryRunnable of kind 5 bound to the fragment is
                        // posted to run on the main looper after 1000 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(5, host), 1000L);
                    }
                }

                return unit;
            }
            case 1: {
                // Kind 1 receives a LoginStatusEvent; only success and failure are handled, and
                // any other event just returns Unit.
                LoginStatusEvent event = (LoginStatusEvent)value;
                if(event instanceof LoginStatusEvent.LoginSuccess) {
                    LoginStatusEvent.LoginSuccess success = (LoginStatusEvent.LoginSuccess)event;
                    success.getLoginPriority();
                    LoginInfo loginInfo = success.getLoginInfoEntity();
                    if(loginInfo != null) {
                        loginInfo.getIpUrl();
                    }

                    NasLoginInfoEntity hostEntity = success.getLoginInfoEntity();
                    String hostId = hostEntity != null ? hostEntity.getHostId() : null;
                    NasLoginInfoEntity accountEntity = success.getLoginInfoEntity();
                    // Records "hostId/account" so kind 0 can recognise the same login later. A
                    // missing entity makes both halves the text "null", giving "null/null".
                    String stayValue = hostId + "/" + (accountEntity != null ? accountEntity.getAccount() : null);
                    SharedPreferences appPrefs = AppPreferences.appPrefs;
                    Intrinsics.checkNotNullParameter(stayValue, "value");
                    SharedPreferences loginPrefs = AppPreferences.loginPrefs;
                    if(loginPrefs != null) {
                        SharedPreferences.Editor editor = loginPrefs.edit();
                        editor.putString("PREF_LOGIN_STAY_SIGN_IN", stayValue);
                        editor.commit();
                    }

                    Activity activity = host.getActivity();
                    // Dismissal is attempted only while the activity is neither finishing nor
                    // destroyed, the fragment is attached and the dialog is showing.
                    if(activity != null && !activity.isFinishing() && !activity.isDestroyed() && host.isAdded() && host.isProgressDialogShowing()) {
                        DialogHolder progressDialog = host.progressDialog;
                        if(progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    NasLoginInfoEntity savedEntity = success.getLoginInfoEntity();
                    if(savedEntity != null) {
                        keyStore.init(host.getContext());
                        // Before backup, the entity's password is replaced with the one read back
                        // from the credential store for the same host and account.
                        savedEntity.setPassword(CredentialStore.loadPassword(savedEntity.getHostId(), savedEntity.getAccount()));
                        Context context = host.getContext();
                        try {
                            // Back up the login info to Block Store
                            if(com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, PlayServicesVersion.minimum) == 0) {
                                ExchangeData exchangeData = CredentialMapper.toExchangeData(savedEntity);
                                String json = new Gson().toJson(exchangeData);
                                BlockstoreClient client = Blockstore.getClient(context);
                                // The key is the package name plus "_block_store", so every backup
                                // from this app uses the same key.
                                String key = context.getPackageName() + "_block_store";
                                Intrinsics.checkNotNull(json);
                                byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                Preconditions.checkNotEmpty(key, "key cannot be null or empty");
                                // setShouldBackupToCloud(true) asks Block Store to include these
                                // bytes in the device's cloud backup.
                                StoreBytesData data = new StoreBytesData.Builder().setBytes(bytes).setShouldBackupToCloud(true).setKey(key).build();
                                // The bytes are stored only once end-to-end encryption is known to
                                // be available (SwitchLambda kind 3).
                                Task task = client.isEndToEndEncryptionAvailable();
                                SwitchLambda storeAction = new SwitchLambda(3, client, data);
                                CallbackRouter2 listener = new CallbackRouter2(3, storeAction);
                                task.getClass();
                                // Only a success listener is attached, and it runs on the
                                // MainExecutors.main executor.
                                task.addOnSuccessListener(MainExecutors.main, listener);
                            }
                        }
                        catch(Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    // Password-expiry handling: the mode and day count arrive as text and become 0
                    // when missing or not numeric, so "2" gives 2 and "abc" gives 0.
                    NasInfoEntity nasInfoEntity = success.getNasInfoEntity();
                    if(nasInfoEntity != null) {
                        NasData nasData = nasInfoEntity.getNasData();
                        if(nasData != null) {
                            String modeText = nasData.expiryMode;
                            Integer parsedMode;
                            int mode;
                            if(modeText != null && (parsedMode = StringsKt.toIntOrNull(modeText)) != null) {
                                mode = parsedMode;
                            }
                            else {
                                mode = 0;
                            }

                            String daysText = nasData.expiryDays;
                            Integer parsedDays;
                            int days;
                            if(daysText != null && (parsedDays = StringsKt.toIntOrNull(daysText)) != null) {
                                days = parsedDays;
                            }
                            else {
                                days = 0;
                            }

                            Unit outcome;
                            // Expiry modes are consulted only when the NAS data version is above
                            // 1; version 1 or lower goes straight to the normal navigation.
                            if(nasData.version > 1) {
                                // Mode 1 sets outcome without navigating, so the method returns
                                // without opening the main screen.
                                if(mode != 1) {
                                    // Modes 2 and 3 both show the expiry dialog with the day
                                    // count, differing in the boolean flag and the
                                    // LoginSuccessAction kind. Mode 3 returns at once.
                                    if(mode == 2) {
                                        host.showPasswordExpiryDialog(days, false, new LoginSuccessAction(success, host, 0));
                                        outcome = unit;
                                    }
                                    else {
                                        if(mode == 3) {
                                            host.showPasswordExpiryDialog(days, true, new LoginSuccessAction(success, host, 1));
                                            return unit;
                                        }

                                        // Any other mode counts as a normal login: refresh the
                                        // shared dispatchers, then let the container clear the
                                        // session and start the main screen.
                                        if(success.getLoginInfoEntity() == null) {
                                            outcome = null;
                                        }
                                        else {
                                            SharedDispatcherSet.DEFAULT.refresh();
                                            LoginContainerActivity container = host.loginContainer;
                                            if(container == null) {
                                                outcome = null;
                                            }
                                            else {
                                                container.clearSessionAndStartMain();
                                                outcome = unit;
                                            }
                                        }
                                    }
                                }
                                else {
                                    outcome = unit;
                                }
                            }
                            else if(success.getLoginInfoEntity() == null) {
                                outcome = null;
                            }
                            else {
                                SharedDispatcherSet.DEFAULT.refresh();
                                LoginContainerActivity container = host.loginContainer;
                                if(container == null) {
                                    outcome = null;
                                }
                                else {
                                    container.clearSessionAndStartMain();
                                    outcome = unit;
                                }
                            }

                            // A null outcome means the login entity or the container was missing.
                            // Control then reaches the generic navigation below, which repeats the
                            // same checks.
                            if(outcome != null) {
                                return unit;
                            }
                        }
                    }

                    // Reached when the event has no NAS info or no NasData, or when the expiry
                    // branch produced no outcome.
                    if(success.getLoginInfoEntity() != null) {
                        SharedDispatcherSet.DEFAULT.refresh();
                        LoginContainerActivity container = host.loginContainer;
                        if(container != null) {
                            container.clearSessionAndStartMain();
                        }
                    }
                }
                else if(event instanceof LoginStatusEvent.LoginFailed) {
                    LoginStatusEvent.LoginFailed failed = (LoginStatusEvent.LoginFailed)event;
                    LoginBinding viewBinding = host.binding;
                    if(viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }

                    ((LoginView)viewBinding.child).ensureAdvancedVisible();
                    // Every failure also shows the advanced options and hides the keyboard before
                    // the code-specific handling.
                    if(host.getActivity() != null) {
                        HostUtils.hideKeyboard(host.getActivity());
                    }

                    failed.getErrorCode();
                    // Dispatches on the error code: several codes get dedicated handling, and all
                    // others go to the default branch.
                    switch(failed.getErrorCode()) {
                        case 5001: {
                            host.dismissProgressDialog();
                            // Clears the passport on the view model's shared login info, then
                            // reports the failure only when the event carries an entity.
                            host.getViewModel().loginInfo.setPassport("");
                            NasLoginInfoEntity failedEntity = failed.getLoginInfoEntity();
                            if(failedEntity != null) {
                                host.showLoginFailed(failed.getErrorCode(), failedEntity);
                            }

                            break;
                        }
                        case 5034: {
                            host.dismissProgressDialog();
                            // Shows a ShareReceiverHolder dialog of kind 19, whose payload is a
                            // LoginResultHandler of kind 1 bound to this fragment.
                            ShareReceiverHolder passportDialog = new ShareReceiverHolder(19);
                            passportDialog.payload = new LoginResultHandler(host, 1);
                            passportDialog.show(host.getActivity());
                            break;
                        }
                        case 6200: {
                            host.dismissProgressDialog();
                            // Handled like 5001, except that the verify code is cleared instead of
                            // the passport.
                            host.getViewModel().loginInfo.setVerifyCode("");
                            NasLoginInfoEntity failedEntity = failed.getLoginInfoEntity();
                            if(failedEntity != null) {
                                host.showLoginFailed(failed.getErrorCode(), failedEntity);
                            }

                            break;
                        }
                        case 9224: {
                            host.dismissProgressDialog();
                            LoginInfo failedInfo = failed.getLoginInfoEntity();
                            if(failedInfo != null) {
                                String ipUrl = failedInfo.getIpUrl();
                                if(ipUrl != null) {
                                    text = ipUrl;
                                }
                            }

                            if(StringsKt.startsWith(text, "http", false)) {
                                text = text.substring(StringsKt.indexOf(text, "://", 0, false) + 3);
                                Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                            }

                            if(StringsKt.endsWith(text, "/", false)) {
                                text = text.substring(0, StringsKt.lastIndexOf(text, "/", StringsKt.getLastIndex(text), false));
                                Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                            }

                            FragmentActivity activity = host.getActivity();
                            if(activity != null) {
                                // The certificate screen receives the trimmed address as IP_URL
                                // and is started through continueLauncher, so its result returns
                                // to the fragment. Nothing is launched when the launcher is null.
                                Intent intent = new Intent(activity, NasCertificateInvalidActivity.class);
                                intent.putExtra("IP_URL", text);
                                ActivityResultLauncher launcher = host.continueLauncher;
                                if(launcher != null) {
                                    launcher.launch(intent, null);
                                }
                            }

                            break;
                        }
                        case 9203: 
                        case 9204: 
                        case 9205: 
                        case 9206: {
                            host.dismissProgressDialog();
                            NasLoginInfoEntity failedEntity = failed.getLoginInfoEntity();
                            if(failedEntity != null) {
                                host.showLoginFailed(failed.getErrorCode(), failedEntity);
                            }

                            // These codes also store the failed login in the shared session, even
                            // when its entity is null, and return before the generic handling.
                            SessionHolder.instance.getSession().store(failed.getLoginInfoEntity());
                            return unit;
                        }
                        case 56211: {
                            host.dismissProgressDialog();
                            FragmentActivity activity = host.getActivity();
                            if(activity != null) {
                                LoginViewModel viewModel = host.getViewModel();
                                NasLoginInfoEntity loginInfoEntity = failed.getLoginInfoEntity();
                                // The title is the login-failed string plus a space and an
                                // optional suffix. For example, server name NAS1 gives "(NAS1)"; a
                                // null or empty name leaves the suffix empty.
                                String hostText = LoginViewModel.extractHost(loginInfoEntity);
                                NasLoginInfoEntity failedEntity = failed.getLoginInfoEntity();
                                if(failedEntity != null) {
                                    String serverName = failedEntity.getServerName();
                                    if(serverName != null) {
                                        if(serverName.length() <= 0) {
                                            serverName = null;
                                        }

                                        if(serverName != null) {
                                            String serverText = RoomBuilderFactory.concat("(", serverName, ")");
                                            if(serverText != null) {
                                                text = serverText;
                                            }
                                        }
                                    }
                                }

                                // Two-button dialog with cancel and change-password labels. Its
                                // final listener is a PasswordChangeListener of kind 2, unlike
                                // kinds 0 and 1 used for the expiry codes below.
                                DialogHelper.showDialog(activity, host.getString(R.string.dialog_title_login_failed) + " " + text, false, Exceptions.appendMessage(hostText, activity.getString(R.string.lib_velveza_login_warn_pls_change_password)), host.getString(R.string.cancel), host.getString(R.string.lib_velveza_login_label_change_passsword), new DialogClickListener(14), new PasswordChangeListener(failed, host, activity, 2));
                            }

                            return unit;
                        }
                        case 5620:
                        case 5621:
                        case 56210:
                        case 56212: {
                            host.dismissProgressDialog();
                            FragmentActivity activity = host.getActivity();
                            if(activity != null) {
                                LoginViewModel viewModel = host.getViewModel();
                                NasLoginInfoEntity loginInfoEntity = failed.getLoginInfoEntity();
                                viewModel.getClass();
                                String hostText = LoginViewModel.extractHost(loginInfoEntity);
                                NasLoginInfoEntity failedEntity = failed.getLoginInfoEntity();
                                if(failedEntity != null) {
                                    String serverName = failedEntity.getServerName();
                                    if(serverName != null) {
                                        if(serverName.length() <= 0) {
                                            serverName = null;
                                        }

                                        if(serverName != null) {
                                            String serverText = RoomBuilderFactory.concat("(", serverName, ")");
                                            if(serverText != null) {
                                                text = serverText;
                                            }
                                        }
                                    }
                                }

                                String title = host.getString(R.string.dialog_title_login_failed) + " " + text;
                                // Code 5620 gets a one-button message. Code 56210 and the other
                                // codes here (5621, 56212) get the change-password dialog with
                                // different text and PasswordChangeListener kinds 0 and 1.
                                switch(failed.getErrorCode()) {
                                    case 5620: {
                                        DialogHelper.showMessage(activity, title, Exceptions.appendMessage(hostText, activity.getString(R.string.lib_velveza_login_error_password_expired_console_administrator)), new DialogClickListener(11));
                                        break;
                                    }
                                    case 56210: {
                                        DialogHelper.showDialog(activity, title, false, Exceptions.appendMessage(hostText, activity.getString(R.string.lib_velveza_login_error_password_expired_proceed_in_adm)), host.getString(R.string.cancel), host.getString(R.string.lib_velveza_login_label_change_passsword), new DialogClickListener(12), new PasswordChangeListener(failed, host, activity, 0));
                                        break;
                                    }
                                    default: {
                                        DialogHelper.showDialog(activity, title, false, Exceptions.appendMessage(hostText, activity.getString(R.string.lib_velveza_login_error_password_expired_proceed_update)), host.getString(R.string.cancel), host.getString(R.string.lib_velveza_login_label_change_passsword), new DialogClickListener(13), new PasswordChangeListener(failed, host, activity, 1));
                                        break;
                                    }
                                }
                            }

                            break;
                        }
                        default: {
                            LoginViewModel viewModel = host.getViewModel();
                            int errorCode = failed.getErrorCode();
                            // Listed codes skip the redirect attempt and fall through to the plain
                            // failure report after this switch.
                            switch(errorCode) {
                                case 3001:
                                case 5006:
                                case 6200:
                                case 9225:
                                case 5302:
                                case 5303:
                                case 5620:
                                case 5621:
                                case 5000:
                                case 5001:
                                case 5002:
                                case 5003:
                                case 9000:
                                case 9001:
                                case 9002:
                                case 9202:
                                case 9203:
                                case 9204:
                                case 9205:
                                case 9208:
                                case 9209:
                                case 9210:
                                case 9211: {
                                    break;
                                }
                                default: {
                                    // A retry already in progress also skips the redirect attempt
                                    // and falls through to the plain failure report.
                                    if(host.getViewModel().loginInProgress) {
                                        break;
                                    }

                                    NasLoginInfoEntity failedEntity = failed.getLoginInfoEntity();
                                    if(failedEntity != null) {
                                        // The server may have moved; retry with the redirected address
                                        if(ServerRedirectResolver.resolveRedirect(failedEntity) != null) {
                                            // The progress text changes to the redirect message
                                            // only while the dialog is showing.
                                            String message = host.getString(R.string.msg_login_redirecting_to_new_ip_or_port);
                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                            if(host.isProgressDialogShowing()) {
                                                DialogHolder progressDialog = host.progressDialog;
                                                if(progressDialog != null) {
                                                    ((TextView)progressDialog.findViewById(R.id.dialog_progress_message)).setText(message);
                                                }
                                            }

                                            LoginViewModel retryViewModel = host.getViewModel();
                                            // The flag is set before retrying, so a failure from
                                            // the retried login reaches the check above and gets
                                            // the plain report instead of a second redirect.
                                            retryViewModel.loginInProgress = true;
                                            retryViewModel.retryLogin(failedEntity);
                                            return unit;
                                        }

                                        // No redirect target was found: dismiss the progress
                                        // dialog and report the failure.
                                        host.dismissProgressDialog();
                                        host.showLoginFailed(failed.getErrorCode(), failedEntity);
                                    }

                                    return unit;
                                }
                            }

                            // A failure without an entity is not reported, and the progress dialog
                            // stays as it is.
                            NasLoginInfoEntity failedEntity = failed.getLoginInfoEntity();
                            if(failedEntity != null) {
                                host.dismissProgressDialog();
                                host.showLoginFailed(failed.getErrorCode(), failedEntity);
                            }

                            return unit;
                        }
                    }
                }

                return unit;
            }
            case 2: {
                // Kind 2 receives a ConnectionResult. Success shows the keep-old-password message,
                // an ApiResult reports its error code against the current login info, and any
                // other subtype throws NoWhenBranchMatchedException.
                ConnectionResult result = (ConnectionResult)value;
                if(result instanceof ConnectionResultSuccess) {
                    DialogHelper.showMessage(host.requireActivity(), "", host.getString(R.string.lib_velveza_login_msg_keep_old_password), new DialogButtonListener(host, 0));
                }
                else {
                    if(!(result instanceof ApiResult)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    host.showLoginFailed(((ApiResult)result).errorCode, host.getViewModel().loginInfo);
                }

                return unit;
            }
            default: {
                // Any other kind treats the value as a URL string and opens it with an ACTION_VIEW
                // intent; a null value fails the parameter check first.
                String url = (String)value;
                Intrinsics.checkNotNullParameter(url, "url");
                host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return unit;
            }
        }
    }
}
