/*
 * Lists the NAS logins saved in the Room login database and connects to the one the user picks, or
 * to the only one if just one is saved. onCreate builds the view model, registers three
 * activity-result launchers, observes the view model's login state, loads the saved logins into
 * the list and installs the progress callback on the shared ShareProgressState. connectNas records
 * the chosen server, stops early when the passcode lock applies, then either logs in again with
 * the stored password or opens the edit-server screen. Login failures end in showLoginError's
 * dialog, whose Edit button leads back to openEditServer. selectedServer is the state shared by
 * these paths, and onDialogAction retries with it.
 */
package com.velveza.aifoto.plus.receiver;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.library.PermissionHelperActivity;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActivityClickListener;
import unnamed.BackPressCallback;
import unnamed.ChangeObserver;
import unnamed.ClassReference;
import unnamed.ClickListener;
import unnamed.CredentialStore;
import unnamed.DialogActionListener;
import unnamed.DialogClickListener;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.ErrorMessages;
import unnamed.InsetsListener;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ItemClickListener;
import unnamed.LoginEventSource;
import unnamed.LoginInfoHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ModelProvider;
import unnamed.ModelProviders;
import androidx.lifecycle.ViewModelStore;
import unnamed.NasLoginAdapter;
import unnamed.NoopListener;
import unnamed.PasscodeLockManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.ReflectionHelper;
import unnamed.ShareProgressState;
import unnamed.ShareReceiverCallback;
import unnamed.ShareReceiverHolder;
import unnamed.ViewCompatStore;
import unnamed.RoomBuilderFactory;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.activity.result.ActivityResultLauncher;
import androidx.room.RoomDatabase.Builder;

/**
 * Share Receiver Activity - Lists the saved Nas logins and connects to the chosen one.
 */
public class ShareReceiverActivity extends PermissionHelperActivity implements DialogActionListener {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Registered in onCreate with ShareReceiverCallback tag 1; the share and edit launchers below
     * use tags 2 and 3, and each tag routes a different result back into this activity.
     */
    public ActivityResultLauncher loginResultLauncher;

    public ActivityResultLauncher editResultLauncher;
    public ActivityResultLauncher shareResultLauncher;
    public LoginEventSource viewModel;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Last server given to connectNas or openEditServer; onDialogAction retries connectNas with
     * it, so it has to be set before any dialog that can trigger scenario 1 appears.
     */
    public NasLoginInfoEntity selectedServer;
    /** The login of the NAS the shared files go to, set once its login succeeded. */
    public NasLoginInfoEntity loginInfo;
    public NasLoginAdapter adapter;


    // Progress UI
    public DialogHolder loadingDialog;
    public View progressView;
    public TextView progressMessage;

    /**
     * Built with the activity itself, and installed in onCreate as ShareProgressState's callback,
     * so the shared state calls back into this instance.
     */
    public final ShareReceiverHolder progressCallback = new ShareReceiverHolder(14, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_receiver);

        // Initialize ViewModel
        ViewModelStore viewModelStore = getViewModelStore();
        Factory viewModelFactory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        // Same store, factory and creation extras the activity's default ViewModelProvider uses,
        // so the view model is scoped to this activity.
        ModelProvider modelProvider = ModelProviders.create(creationExtras, "defaultCreationExtras", viewModelStore,
                viewModelFactory, creationExtras);
        ClassReference modelClass = new ClassReference(LoginEventSource.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Same rule as ViewModelProvider: a class without a qualified name cannot form the lookup
        // key below.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the default ViewModelProvider form, e.g.
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class name, so the same
        // stored instance comes back after a configuration change.
        viewModel = (LoginEventSource) modelProvider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));


        // Initialize UI
        toolbar = findViewById(R.id.share_receiver_toolbar);
        recyclerView = findViewById(R.id.nas_list_recycler);

        // Initialize progress UI
        progressView = LayoutInflater.from(this).inflate(R.layout.dialog_share_progress,
                findViewById(android.R.id.content), false);
        progressMessage = progressView.findViewById(R.id.dialog_progress_message);

        // Login ResultLauncher
        loginResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareReceiverCallback(this, 1));

        shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareReceiverCallback(this, 2));

        editResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareReceiverCallback(this, 3));

        // Observe LoginState
        viewModel.loginState.observe(this, new ChangeObserver(2, this));

        View contentView = findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap insetsCache = ViewCompatStore.cache;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);


        setSupportActionBar(toolbar);


        toolbar.setNavigationOnClickListener(new ClickListener(5, this));


        // Hand the progress callback to the shared progress state
        ShareProgressState.getInstance().init(getApplicationContext());
        // Overwrites any callback installed earlier, so only the latest created activity receives
        // calls.
        ShareProgressState.getInstance().callback = progressCallback;


        Context applicationContext = getApplicationContext();
        LoginDatabaseKt db = LoginDatabaseKt.instance;
        // Builds the database singleton on first use only; later activities reuse
        // LoginDatabaseKt.instance.
        if (db == null) {
            Builder builder = RoomBuilderFactory.databaseBuilder(applicationContext, "getApplicationContext(...)",
                    LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
            // Needed because getAll below runs synchronously on the main thread.
            builder.allowMainThreadQueries();
            builder.addMigrations(LoginDatabaseKt.firstMigration, LoginDatabaseKt.secondMigration,
                    LoginDatabaseKt.thirdMigration);
            db = (LoginDatabaseKt) builder.build();
            LoginDatabaseKt.instance = db;
        }
        // The cast requires the DAO to hand back an ArrayList.
        ArrayList<NasLoginInfoEntity> list = (ArrayList<NasLoginInfoEntity>) db.nasInfoDao().getAll();
        // RecyclerView Layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        if (adapter == null) {
            adapter = new NasLoginAdapter(this);
        }
        adapter.items = list;
        // itemClickListener is a field initializer, so it already exists here even though it is
        // declared below onCreate.
        adapter.itemClickListener = itemClickListener;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // With no saved login there is nothing to choose: a toast asks the user to log in, then a
        // back press leaves the screen. The back callback is only added further down, so it does
        // not take part in this dispatch.
        if (list.isEmpty()) {
            Toast.makeText(this, getString(R.string.need_login, getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
            getOnBackPressedDispatcher().onBackPressed();
        } else if (list.size() == 1) {
            connectNas(list.get(0));
        }


        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 19));

    }

    public final ItemClickListener itemClickListener = new ItemClickListener(2, this);

    public final void connectNas(NasLoginInfoEntity entity) {
        selectedServer = entity;

        // Creates the passcode manager singleton lazily if no one has made it yet.
        PasscodeLockManager passcodeManager = PasscodeLockManager.instance;
        if (passcodeManager == null) {
            passcodeManager = new PasscodeLockManager();
            PasscodeLockManager.instance = passcodeManager;
        }
        // selectedServer is already recorded, so a later onDialogAction(1) can retry once the lock
        // is passed.
        if (passcodeManager.shouldLock()) {
            return;
        }

        // A null entity only clears selectedServer and does nothing else.
        if (entity != null) {
            if (viewModel.needsRelogin(entity)) {
                // The order matters: the loading dialog shows first, the credential store is
                // unlocked, the password looked up by host id and account is put on the entity,
                // and only then does the login start.
                showLoadingDialog();

                CredentialStore credentialStore = CredentialStore.INSTANCE;
                credentialStore.ensureUnlocked(this);
                String secretKey = entity.getHostId();
                String password = CredentialStore.getPassword(secretKey, entity.getAccount());
                entity.setPassword(password);

                viewModel.login(entity, false);
            } else {
                // When the view model says no new login is needed, the edit-server screen is
                // opened for this entity instead.
                openEditServer(entity);
            }
        }
    }

    /** The same as connectNas, under the name the activity-result callback calls. */
    public final void connect(NasLoginInfoEntity entity) {
        connectNas(entity);
    }

    /** The same as showLoginError, under the name the login-state observer calls. */
    public final void showError(int errorType, NasLoginInfoEntity entity) {
        showLoginError(errorType, entity);
    }

    /** The same as openEditServer, under the name the password-changed dialog's "Edit" calls. */
    public final void onServerChosen(NasLoginInfoEntity entity) {
        openEditServer(entity);
    }

    public final void openEditServer(NasLoginInfoEntity entity) {
        selectedServer = entity;
        // The intent carries no extras; EditServerActivity gets the entity through the static
        // LoginInfoHolder.savedLoginInfo, and its result returns through editResultLauncher.
        LoginInfoHolder.savedLoginInfo = entity;
        Intent intent = new Intent(this, EditServerActivity.class);
        editResultLauncher.launch(intent, null);
    }


    public final void showLoginError(int errorType, NasLoginInfoEntity entity) {
        // Without an entity only a plain OK dialog appears, titled with the numeric error type,
        // e.g. "3", and this branch runs even while the activity is finishing.
        if (entity == null) {
            String errorMsg = ErrorMessages.getMessage(this, errorType);
            DialogHelper.showOkDialog(this, String.valueOf(errorType), errorMsg, new NoopListener(3));

            return;
        }

        // With an entity, no dialog is shown on a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) return;

        String reason = LoginEventSource.describeLoginError(entity);
        // A non-empty reason is wrapped in newlines so it stands apart from the error message
        // appended after it; an empty reason adds nothing.
        if (!reason.isEmpty()) {
            reason = RoomBuilderFactory.concat("\n", reason, "\n\n");
        }
        String serverName = entity.getServerName();
        // The server name goes into the title in parentheses; a null or empty name adds nothing.
        if (serverName != null && !serverName.isEmpty()) {
            serverName = RoomBuilderFactory.concat("(", serverName, ")");
        } else {
            serverName = "";
        }
        DialogHelper.showDialogWithButtons(
                this,
                getString(R.string.dialog_title_login_failed) + serverName,
                false,
                ReflectionHelper.newBuilder(
                                reason
                        )
                        .append(ErrorMessages.getMessage(this, errorType))
                        .toString(),
                getString(R.string.cancel),
                getString(R.string.edit),
                new DialogClickListener(19),          // Cancel
                new ActivityClickListener(this, 0));  // Edit
    }

    /**
     * Shows a loading progress dialog with a cancel button.
     */
    public final void showLoadingDialog() {
        // The progress view is reused, so the message is reset to the loading text each time.
        progressMessage.setText(getString(R.string.LOADING));

        loadingDialog = DialogHelper.showCustomViewDialogIfActive(this, null, progressView, getString(R.string.cancel),
                new ActivityClickListener(this, 1));
    }


    @Override
    public final void onDialogAction(int scenario) {
        // Only scenario 1 is handled, by retrying the last selected server; any other scenario is
        // ignored.
        if (scenario == 1) {
            connectNas(selectedServer);
        }
    }

}
