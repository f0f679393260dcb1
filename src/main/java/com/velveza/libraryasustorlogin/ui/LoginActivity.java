/*
 * Drives a login form for a storage server: it fills host, account, password, port and HTTPS from
 * a scan result, an intent extra or a stored record, validates them, and on the login button hands
 * a LoginInfoEntity to LoginManager. LoginResultListener receives progress, failure and success;
 * success stores "hostId/account" under the "stay_sign_in" preference, which a later launch reads
 * to decide on automatic login or, with the "user_logout" extra, to clear it. While the screen
 * lives, a Wi-Fi network callback holds a multicast lock and ServiceDiscovery runs DNS-SD
 * discovery for "_VELVEZA_ADM._tcp.", which a successful login stops. onCreate must bind every
 * view before init and restoreSavedLogin run, and onDestroy undoes the callback registrations and
 * the lock.
 */
package com.velveza.libraryasustorlogin.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.libraryasustorlogin.autoScan.AutoScanInfo;
import com.velveza.libraryasustorlogin.login.bean.P2PObject;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import unnamed.AppCache;
import unnamed.AppSession;
import unnamed.CallbackAction;
import unnamed.DialogHelper;
import unnamed.DrawableRes;
import unnamed.EmptyListener;
import unnamed.EndIconClickListener;
import unnamed.ErrorDialog;
import unnamed.FieldTextWatcher;
import unnamed.HeartbeatManager;
import unnamed.HttpsCheckedListener;
import unnamed.IdRes;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes;
import unnamed.LoginManager;
import unnamed.LoginRequests;
import unnamed.LoginUtils;
import unnamed.NetworkManager;
import unnamed.P2PLookup;
import unnamed.RequestCall;
import unnamed.RequestTask;
import unnamed.RetryLoginRunnable;
import unnamed.ServerResponse;
import unnamed.ServiceDiscovery;
import unnamed.ServiceDiscoveryListener;
import unnamed.StartupLoader;
import unnamed.StringRes;
import unnamed.ToolbarSettingsClickListener;

/**
 * Subclasses supply the toolbar title and, through createLoginListener, the listener that receives
 * the final outcome; the activity itself is the click handler for the login button and the
 * advanced header.
 */
public abstract class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    public TextInputLayout hostLayout, accountLayout, passwordLayout, portLayout;
    public TextInputEditText hostInput, accountInput, passwordInput, portInput, descriptionInput;
    public Button loginButton;
    public ConstraintLayout advancedLayout;
    public SwitchCompat httpsSwitch;
    /**
     * Tracks whether the advanced panel is expanded; only onClick flips it, so other code opens
     * the panel through advancedLayout.performClick to keep flag and view in step.
     */
    public boolean advancedVisible = false;
    /**
     * Set true only in restoreSavedLogin when the stay_sign_in pair finds a stored entity; nothing
     * in this class resets it.
     */
    public boolean autoLogin = false;
    /**
     * When true before onCreate reaches its final check, onCreate does not call restoreSavedLogin.
     */
    public boolean skipAutoLogin = false;
    /**
     * True from a scan result until the next onPause or a result with another request code; while
     * set, restoreSavedLogin returns without touching the form.
     */
    public boolean fromScan = false;
    /**
     * Replaced on every valid login click by createLoginListener; showError calls it, so a click
     * must have happened first.
     */
    public LoginManager.Listener loginListener;
    /**
     * New per login click; the progress dialog's cancel action reads this field to find the
     * requests to cancel.
     */
    public LoginManager loginManager;

    // Shared Preferences
    public SharedPreferences preferences;
    /**
     * Created on each valid login click; onStateChanged reads a view from it without a null check,
     * so states are only expected after it is shown.
     */
    public AlertDialog progressDialog;

    public ConnectivityManager connectivityManager;
    public WifiManager wifiManager;
    /**
     * Holds only the lock from the latest onAvailable; onLost and onDestroy release this one.
     */
    public WifiManager.MulticastLock multicastLock;
    public Class<?> activityClass;
    /**
     * Entity being edited and sent; it may come from a scan, an intent extra, the database or a
     * fresh instance, and onClick reuses it only when the host is unchanged.
     */
    public LoginInfoEntity loginInfo;

    public final LoginResultListener loginResultListener;
    public final NetworkCallbackImpl networkCallback;

    public abstract String getTitleText();
    public abstract LoginContainerActivity createLoginListener();

    /**
     * Both callbacks are built here so networkCallback exists before onCreate registers it and is
     * the same object onDestroy unregisters.
     */
    public LoginActivity(){
        this.loginResultListener = new LoginResultListener();
        this.networkCallback = new NetworkCallbackImpl();
    }

    /**
     * Does nothing once the activity is finishing or destroyed, so neither the alert nor the
     * listener runs then; otherwise it shows an alert with the message LoginUtils maps from the
     * code and then passes code and info to loginListener.onFailure.
     */
    public static void showError(
            LoginActivity activity,
            int code,
            @Nullable LoginInfoEntity info
    ) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogHelper.showAlert(activity,
                activity.getString(StringRes.confirm),
                LoginUtils.errorMessage(activity, code),
                new EmptyListener());
        activity.loginListener.onFailure(code, info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_login);
        // Lets the layout draw under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Get WifiManager instance
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Register NetworkCallback for WiFi
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Matches only Wi-Fi transports, so networkCallback takes a multicast lock whenever a
            // Wi-Fi network becomes available; DNS-SD discovery relies on multicast traffic.
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            // Let service discovery watch WiFi networks as well
            ServiceDiscovery serviceDiscovery = ServiceDiscovery.getInstance();
            ConnectivityManager manager = connectivityManager;
            if (manager != null) {
                // The shared ServiceDiscovery instance keeps this manager; onDestroy reads it back
                // to unregister the discovery callback.
                serviceDiscovery.connectivityManager = manager;
                NetworkRequest wifiRequest = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
                serviceDiscovery.connectivityManager.registerNetworkCallback(wifiRequest, serviceDiscovery.networkCallback);
            }
        }
        // Starts DNS-SD discovery of the admin service type unless it is already active.
        setServiceDiscovery(true);
        TextView toolBarTitle = findViewById(IdRes.toolbar_title);
        ImageView toolBarSettings = findViewById(IdRes.toolbar_settings);
        toolBarTitle.setText(getTitleText());
        toolBarSettings.setOnClickListener(new ToolbarSettingsClickListener(this));

        loginButton = findViewById(IdRes.btn_login);

        // Initialize the TextInputEditText objects using their new IDs
        accountInput = findViewById(IdRes.editText_account);
        passwordInput = findViewById(IdRes.editText_password);
        portInput = findViewById(IdRes.editText_port);
        hostInput = findViewById(IdRes.editText_host);
        descriptionInput = findViewById(IdRes.editText_description);

        httpsSwitch = findViewById(IdRes.switch_https);


        // Initialize the TextInputLayout objects using their new IDs
        hostLayout = findViewById(IdRes.textLayout_host);
        accountLayout = findViewById(IdRes.textLayout_account);
        passwordLayout = findViewById(IdRes.textLayout_password);
        portLayout = findViewById(IdRes.textLayout_port);

        // Finding views by their new IDs
        advancedLayout = findViewById(IdRes.advanced_layout);

        // Both the advanced header and the login button route to onClick, which tells them apart
        // by view id.
        advancedLayout.setOnClickListener(this);

        hostLayout.setEndIconOnClickListener(new EndIconClickListener(this));

        loginButton.setOnClickListener(this);

        httpsSwitch.setOnCheckedChangeListener(new HttpsCheckedListener(this));

        hostInput.addTextChangedListener(new FieldTextWatcher(this, hostLayout));
        passwordInput.addTextChangedListener(new FieldTextWatcher(this, passwordLayout));
        accountInput.addTextChangedListener(new FieldTextWatcher(this, accountLayout));
        portInput.addTextChangedListener(new FieldTextWatcher(this, portLayout));

        // Must follow the view lookups, since it clicks httpsSwitch and reads portInput and
        // passwordInput; it also assigns preferences, which restoreSavedLogin needs.
        init();

        // Auto login if any server record exists
        if (!skipAutoLogin) {
            restoreSavedLogin();
        }
    }

    @Override
    public void onDestroy() {
        ServiceDiscovery serviceDiscovery = ServiceDiscovery.getInstance();
        ConnectivityManager discoveryManager = serviceDiscovery.connectivityManager;
        if (discoveryManager != null) {
            // Wrapped because unregistering a callback that is not registered throws
            // IllegalArgumentException, which would otherwise abort the rest of teardown.
            try {
                discoveryManager.unregisterNetworkCallback(serviceDiscovery.networkCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unregister NetworkCallback for WiFi
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        // Release MulticastLock if held
        if (multicastLock != null && multicastLock.isHeld()) {
            // The isHeld check matters: releasing a reference-counted lock with no acquire left
            // throws.
            multicastLock.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Limits the scan guard to the span between a result and the next pause.
        fromScan = false;
        super.onPause();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8425: // result of the NAS scan screen
                fromScan = true;
                // A cancelled scan or one without data leaves the form untouched but still sets
                // fromScan.
                if (resultCode == RESULT_OK && data != null) {
                    // The form is emptied before either extra is read, so any field the result
                    // does not supply stays blank; setPassword with an empty value also brings
                    // back the password toggle.
                    hostInput.setText("");
                    accountInput.setText("");
                    descriptionInput.setText("");
                    setPassword("", false);
                    portInput.setText("");
                    // If "nasInfo" is present it wins and "server" is ignored, even when both are
                    // set.
                    AutoScanInfo autoScanInfo = data.getParcelableExtra("nasInfo");
                    LoginInfoEntity loginInfoEntity = data.getParcelableExtra("server");
                    if (autoScanInfo != null) {
                        // Results from the "_VELVEZA_INIT._tcp." service type are ignored here, so
                        // the form stays cleared.
                        if (!autoScanInfo.v.equalsIgnoreCase("_VELVEZA_INIT._tcp.")) {
                            // A fresh entity replaces any earlier one; the same scanned value is
                            // used as host, cloud id and the host field.
                            this.loginInfo = new LoginInfoEntity();
                            this.loginInfo.setHost(autoScanInfo.u);
                            this.loginInfo.setCloudId(autoScanInfo.u);
                            this.loginInfo.setServerName(autoScanInfo.t);
                            this.loginInfo.setPortHttp(autoScanInfo.p);
                            this.loginInfo.setPortHttps(autoScanInfo.o);
                            this.loginInfo.setUseHttps(autoScanInfo.h);
                            this.loginInfo.setPort(autoScanInfo.n);
                            this.loginInfo.setSerial(autoScanInfo.m);
                            this.loginInfo.setHostId(autoScanInfo.s);
                            this.loginInfo.setModel(autoScanInfo.q);

                            hostInput.setText(autoScanInfo.u);
                            // With HTTPS on, the field shows the value given to setPortHttps,
                            // otherwise the one given to setPortHttp; if that is empty it falls
                            // back to the value given to setPort, or to empty when that is null.
                            // Example: HTTPS on, HTTPS port "" and port "8001" gives "8001".
                            portInput.setText(
                                    autoScanInfo.h
                                            ? (autoScanInfo.o.equals("") ? autoScanInfo.n != null ? autoScanInfo.n : "" : autoScanInfo.o)
                                            : (autoScanInfo.p.equals("") ? autoScanInfo.n != null ? autoScanInfo.n : "" : autoScanInfo.p)
                            );
                            httpsSwitch.setChecked(autoScanInfo.h);
                        }
                    } else if (loginInfoEntity != null) {
                        // A stored server is adopted as is, its password decrypted into the field,
                        // and the click then runs the same validation and login as a manual tap.
                        this.loginInfo = loginInfoEntity;
                        hostInput.setText(loginInfoEntity.getHost());
                        portInput.setText(loginInfoEntity.getPort());
                        httpsSwitch.setChecked(loginInfoEntity.isUseHttps());
                        accountInput.setText(loginInfoEntity.getAccount());
                        setPassword(LoginUtils.decryptPassword(getApplicationContext(), loginInfoEntity.getPassword()), false);
                        descriptionInput.setText(loginInfoEntity.getDescription());
                        loginButton.performClick();
                    }
                }
                break;
            default:
                // Any other request clears the scan guard.
                fromScan = false;
                break;
        }
    }
    // Initialize the required services and settings at the start
    public final void init() {
        // performClick toggles the switch away from its layout state, which fires
        // HttpsCheckedListener once before any saved value is applied.
        httpsSwitch.performClick();
        // Set default port
        if (portInput.getText() != null && portInput.getText().toString().equals("")) {
            // Only an empty field gets the default port.
            portInput.setText("8001");
        }
        // Check if the activity was launched with the "user_logout" extra, and if so, remove saved login info
        boolean extra = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("user_logout", false);
        // Assigned here because restoreSavedLogin and onSuccess read preferences without checks.
        preferences = getSharedPreferences("LoginLibrary", Context.MODE_PRIVATE);
        if (extra) {
            String stay_sign_in = preferences.getString("stay_sign_in", "");
            // The value is "hostId/account" as written by onSuccess, so cut[0] is the host id and
            // cut[1] the account, e.g. "H1/admin" gives "H1" and "admin"; a value without "/"
            // skips the database call.
            if (stay_sign_in != null && stay_sign_in.contains("/")) {
                String[] cut = stay_sign_in.split("/");
                LoginDatabase loginDatabase = LoginDatabase.b(getApplicationContext());
                loginDatabase.a().g(cut[0], cut[1]);
            }
            // Clear the saved server record
            preferences.edit().putString("stay_sign_in", "").apply();
        }
        // If the password input field is empty, set the end icon mode to END_ICON_PASSWORD_TOGGLE
        if (passwordInput.length() == 0) {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        }
        // If not, set it to END_ICON_NONE
        else {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
    }

    /**
     * Prefills the form and may start a login, choosing in order the "server" intent extra, then
     * the stored record; nothing happens while fromScan is set.
     */
    public final void restoreSavedLogin() {
        if (!fromScan) {
            StartupLoader.get();
            boolean handled = false;
            if (getIntent().getExtras() != null) {
                // A "server" extra always leads to an immediate login attempt, whatever the
                // stay_sign_in preference holds.
                this.loginInfo = getIntent().getExtras().getParcelable("server");
                if (loginInfo != null) {
                    // Prefill input fields with saved server details
                    if (loginInfo.getHost() != null) hostInput.setText(loginInfo.getHost());
                    if (loginInfo.getAccount() != null) accountInput.setText(loginInfo.getAccount());
                    if (loginInfo.getPort() != null) portInput.setText(loginInfo.getPort());

                    httpsSwitch.setChecked(loginInfo.isUseHttps());
                    // The stored password is decrypted before it reaches the field; passing false
                    // hides the toggle when the result is non-empty.
                    setPassword(LoginUtils.decryptPassword(getApplicationContext(), loginInfo.getPassword()), false);

                    descriptionInput.setText(loginInfo.getDescription());

                    // Trigger login
                    loginButton.performClick();
                    handled = true;
                }
            }
            // Otherwise fall back to the last saved login
            if (!handled) {
                // Retrieve saved login info from the database
                loginInfo = LoginDatabase.b(this).a().a();
                if (loginInfo != null) {
                    // Check if inputs are valid
                    if (!validateInputs()) {
                        // Prefill input fields with saved server details
                        if (loginInfo.getHost() != null) hostInput.setText(loginInfo.getHost());
                        if (loginInfo.getAccount() != null) accountInput.setText(loginInfo.getAccount());
                        setPassword(LoginUtils.decryptPassword(getApplicationContext(), loginInfo.getPassword()), false);
                        if (loginInfo.getPort() != null) portInput.setText(loginInfo.getPort());

                        httpsSwitch.setChecked(loginInfo.isUseHttps());
                        if (loginInfo.getDescription() != null) descriptionInput.setText(loginInfo.getDescription());

                        // Automatically log in and jump (if auto-login is enabled)
                        String stayedInfo = preferences.getString("stay_sign_in", "");
                        if (stayedInfo != null && stayedInfo.contains("/")) {
                            String[] cut = stayedInfo.split("/");
                            LoginInfoEntity info = LoginDatabase.b(getApplicationContext()).a().l(cut[0], cut[1]);
                            if (info != null) {
                                autoLogin = true;
                            }
                        }
                        // The click validates again and starts the login through onClick.
                        if (autoLogin) loginButton.performClick();
                    }
                } else {
                    // With no stored record, RetryLoginRunnable is posted after 1000 ms on a
                    // Handler tied to the calling thread's looper, here the main thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new RetryLoginRunnable(this), 1000);
                }
            }
        }
    }

    /**
     * Sets the value of the Password input field.
     *
     * @param value   The new value for the Password field.
     * @param disable If false and value is not null or empty, the end icon of the password layout is removed;
     *                otherwise the password toggle is shown.
     */
    public final void setPassword(String value, boolean disable) {
        // Example: ("abc", false) hides the icon and fills the field; ("abc", true) or ("", false)
        // shows the toggle; null keeps the current text but still shows the toggle.
        if (value != null && value.length() != 0 && !disable) {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        }
        // Check if Password is not null
        if (value != null) {
            passwordInput.setText(value);
        }
    }

    /**
     * Validates the input fields to ensure that they are not empty.
     *
     * @return true if all input fields are not empty; false otherwise
     */
    public final boolean validateInputs() {
        // Checks raw lengths, so a host of only spaces counts as filled even though onClick trims
        // it; the description field is not checked.
        boolean isValid = !(accountInput.length() == 0 ||
                hostInput.length() == 0 || passwordInput.length() == 0 || portInput.length() == 0);
        // Side effect: an empty port with the panel collapsed hides the keyboard and expands the
        // panel through onClick, so the port field comes into view.
        if (portInput.length() == 0 && !advancedVisible) {
            KeyboardUtils.hideKeyboard(this);
            advancedLayout.performClick();
        }
        return isValid;
    }

    // Toggles the advanced area, or starts the login
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // The header toggles the detail panel and swaps the arrow icon; advancedVisible mirrors
        // the result.
        if (id == IdRes.advanced_layout) {
            if (!advancedVisible) {
                advancedVisible = true;
                View advancedDetailLayout = findViewById(IdRes.advanced_detail_layout);
                advancedDetailLayout.setVisibility(View.VISIBLE);
                ImageView arrow = findViewById(IdRes.arrow_advanced);
                arrow.setImageResource(DrawableRes.ic_login_arrow_u);
            } else {
                advancedVisible = false;
                View advancedDetailLayout = findViewById(IdRes.advanced_detail_layout);
                advancedDetailLayout.setVisibility(View.GONE);
                ImageView arrow = findViewById(IdRes.arrow_advanced);
                arrow.setImageResource(DrawableRes.ic_login_arrow_d);
            }
        } else if (id == IdRes.btn_login) {
            // Hide keyboard
            KeyboardUtils.hideKeyboard(this);

            // The password is taken as typed, while host and account are trimmed.
            String password = passwordInput.getText().toString();
            String host = hostInput.getText().toString().trim();

            // Validate inputs
            if (validateInputs()) {
                // An existing entity is kept only for the same host, so data from a scan or stored
                // record survives; a new host starts from an empty entity.
                if (this.loginInfo == null || !this.loginInfo.getHost().equals(host)) {
                    this.loginInfo = new LoginInfoEntity();
                    if (!host.isEmpty() && !host.contains(":") &&
                            Pattern.compile("^[\\w]{1,}[\\w\\-]*[\\w]$", Pattern.CASE_INSENSITIVE).matcher(host).matches()) {
                        this.loginInfo.setCloudId(host);
                    }
                }
                this.loginInfo.setHost(host);
                this.loginInfo.setAccount(accountInput.getText().toString().trim());
                this.loginInfo.setPassword(password);
                this.loginInfo.setDescription(descriptionInput.getText().toString());
                this.loginInfo.setPort(portInput.getText().toString());
                this.loginInfo.setUseHttps(httpsSwitch.isChecked());

                // Each attempt gets its own manager and subclass listener.
                loginManager = new LoginManager();
                loginListener = createLoginListener();
                // The cancel action reads loginManager when pressed, so it stops whichever login
                // was started last: every queued task, the P2P lookup call plus its cancelled
                // flag, the current task, the follow-up call and the login call.
                progressDialog = DialogHelper.showProgress(this, getString(StringRes.LOGIN_PROGRESSING), getString(StringRes.cancel), (dialog, which) -> {
                    // Cancel every request of the running login
                    LoginManager manager = loginManager;
                    LoginRequests requests = manager.requests;
                    for (RequestTask task : requests.tasks) {
                        task.cancel();
                    }
                    P2PLookup lookup = requests.p2pLookup;
                    if (lookup != null) {
                        RequestCall<P2PObject> lookupCall = lookup.call;
                        if (lookupCall != null) {
                            lookupCall.cancel();
                        }
                        lookup.cancelled = true;
                    }
                    RequestTask currentTask = requests.currentTask;
                    if (currentTask != null) {
                        currentTask.cancel();
                    }
                    RequestCall<ServerResponse> followUpCall = manager.followUpCall;
                    if (followUpCall != null) {
                        followUpCall.cancel();
                    }
                    RequestCall<ServerResponse> loginCall = manager.loginCall;
                    if (loginCall != null) {
                        loginCall.cancel();
                    }
                });
                progressDialog.show();
                // Progress, failure and success come back through loginResultListener.
                loginManager.login(getApplicationContext(), this.loginInfo, true, loginResultListener);
            } else {
                // Show error messages
                if (hostInput.length() == 0) {
                    hostLayout.setError(getString(StringRes.this_field_cannot_be_empty));
                } else {
                    hostLayout.setError(null);
                }
                if (passwordInput.length() == 0) {
                    passwordLayout.setError(getString(StringRes.this_field_cannot_be_empty));
                } else {
                    passwordLayout.setError(null);
                }
                if (accountInput.length() == 0) {
                    accountLayout.setError(getString(StringRes.this_field_cannot_be_empty));
                } else {
                    accountLayout.setError(null);
                }
                if (portInput.length() == 0) {
                    portLayout.setError(getString(StringRes.this_field_cannot_be_empty));
                } else {
                    portLayout.setError(null);
                }
            }
        }
    }

    /**
     * Registered in onCreate for Wi-Fi networks only; it holds a multicast lock while such a
     * network is up.
     */
    private class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        @Override
        public final void onAvailable(Network network) {
            super.onAvailable(network);

            if (wifiManager != null) {
                // A new reference-counted lock is created and acquired once per available network,
                // replacing the field's previous reference.
                multicastLock = wifiManager.createMulticastLock("NasMulticastLock");
                multicastLock.setReferenceCounted(true);
                multicastLock.acquire();
            }
        }

        @Override
        public final void onLost(Network network) {
            super.onLost(network);

            // Release MulticastLock if held
            if (multicastLock != null && multicastLock.isHeld()) {
                // Release is guarded by isHeld and a catch, so an exception from release is
                // printed rather than thrown out of the callback.
                try {
                    multicastLock.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Implement the Listener interface
    private class LoginResultListener implements LoginManager.Listener {
        @Override
        public final void onStateChanged(int state) {
            // Only state 1 changes the dialog text, to the loading message; other states are
            // ignored.
            if (state == 1) {
                TextView description = progressDialog.findViewById(IdRes.dialog_progress_message);
                description.setText(getString(StringRes.LOADING));
            }
        }

        @Override
        public final void onFailure(int code, LoginInfoEntity nas) {
            // A failure opens the advanced panel so port and HTTPS are in view for correction.
            if (!advancedVisible) {
                KeyboardUtils.hideKeyboard(LoginActivity.this);
                advancedLayout.performClick();
            }
            // Dismiss progress dialog if it's not finishing or destroyed
            if (!(isFinishing() || isDestroyed()) && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            switch (code) {
                // This code shows an ErrorDialog instead of calling showError, so
                // loginListener.onFailure is not called for it.
                case 5034:
                    ErrorDialog errorDialog = new ErrorDialog();
                    errorDialog.action = new CallbackAction(this, 12);
                    errorDialog.show(LoginActivity.this);
                    break;
                case 5001:
                    if (!(isFinishing() || isDestroyed())) {
                        // The entity reused by the next click for the same host then carries an
                        // empty passport.
                        loginInfo.setPassport("");
                        showError(LoginActivity.this, code, nas);
                    }
                    break;
                case 6200:
                    if (!(isFinishing() || isDestroyed())) {
                        // The entity reused by the next click for the same host then carries an
                        // empty verify code.
                        loginInfo.setVerifyCode("");
                        showError(LoginActivity.this, code, nas);
                    }
                    break;
                default:
                    // Every other code goes straight to showError, which itself skips a finishing
                    // activity.
                    showError(LoginActivity.this, code, nas);
                    break;
            }
        }

        @Override
        public final void onSuccess(LoginInfoEntity nas) {
            // Discovery stops before anything else.
            setServiceDiscovery(false);
            // Add account and host information to preferences
            String user = nas.getHostId() + "/" + nas.getAccount();
            // Example: host id "H1" and account "admin" store "H1/admin", which init and
            // restoreSavedLogin split on "/".
            preferences.edit().putString("stay_sign_in", user).apply();
            if (!(isFinishing() || isDestroyed()) && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Watch the default network with the application context
            NetworkManager networkManager = NetworkManager.getInstance();
            Context appContext = getApplicationContext().getApplicationContext();
            NetworkManager.appContext = appContext;
            if (appContext != null) {
                try {
                    ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkManager.NetworkWatcher watcher = networkManager.networkWatcher;
                    try {
                        // Unregistering first, with IllegalArgumentException ignored when nothing
                        // is registered, keeps repeat logins from registering the same callback
                        // twice, which ConnectivityManager rejects.
                        manager.unregisterNetworkCallback(watcher);
                    } catch (IllegalArgumentException e) {
                        // Not registered yet
                    }
                    // registerDefaultNetworkCallback exists from API 24; older versions watch any
                    // network with internet capability instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        manager.registerDefaultNetworkCallback(watcher);
                    } else {
                        manager.registerNetworkCallback(new NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .build(), watcher);
                    }
                } catch (Exception e) {
                    // Failures while (re)registering the watcher are ignored
                }
            }
            // The cache is cleared and the new entity published before the heartbeat restarts.
            AppCache.get().clear();
            NetworkManager.loginInfo = nas;
            // Restart the heartbeat for the new session
            HeartbeatManager heartbeatManager = networkManager.heartbeatManager;
            heartbeatManager.nasInfo = nas;
            Handler heartbeatHandler = heartbeatManager.handler;
            if (heartbeatHandler != null) {
                // Removing the pending task and posting it again at once leaves a single run
                // queued, starting immediately; a null handler skips both steps.
                heartbeatHandler.removeCallbacks(heartbeatManager.heartbeatTask);
            }
            Handler postHandler = heartbeatManager.handler;
            if (postHandler != null) {
                postHandler.post(heartbeatManager.heartbeatTask);
            }

            // Call the listener's onSuccess method
            loginListener.onSuccess(nas);
            // AppSession is created only if none exists; the second check inside the lock stops a
            // thread that waited from making another.
            if (AppSession.instance == null) {
                synchronized (AppSession.class) {
                    if (AppSession.instance == null) {
                        AppSession.instance = new AppSession();
                    }
                }
            }
        }
    }

    /**
     * true starts discovery of "_VELVEZA_ADM._tcp." unless that type is already active; false
     * stops it only when active. onCreate calls it with true and onSuccess with false.
     */
    public final void setServiceDiscovery(boolean start){
        if (start) {
            // Initialize NsdManager
            ServiceDiscovery serviceDiscovery = ServiceDiscovery.getInstance();
            NsdManager nsdManager = (NsdManager) getApplicationContext().getSystemService(Context.NSD_SERVICE);
            if (!serviceDiscovery.activeServices.contains("_VELVEZA_ADM._tcp.")) {
                serviceDiscovery.nsdManager = nsdManager;
                ServiceDiscoveryListener listener = new ServiceDiscoveryListener(serviceDiscovery);
                // The listener is stored under the service type before discovery starts.
                serviceDiscovery.listeners.put("_VELVEZA_ADM._tcp.", listener);
                serviceDiscovery.nsdManager.discoverServices("_VELVEZA_ADM._tcp.", NsdManager.PROTOCOL_DNS_SD, listener);
            }
        } else {
            ServiceDiscovery serviceDiscovery = ServiceDiscovery.getInstance();
            if (serviceDiscovery.activeServices.contains("_VELVEZA_ADM._tcp.")) {
                // The type is added to stoppedServices before stopDiscovery is asked to stop it.
                serviceDiscovery.stoppedServices.add("_VELVEZA_ADM._tcp.");
                serviceDiscovery.stopDiscovery("_VELVEZA_ADM._tcp.");
            }
        }
    }
}
