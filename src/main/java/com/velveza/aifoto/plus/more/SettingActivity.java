/*
 * Runs the app's settings screen. onCreate inflates and binds the layout, sets up the toolbar and
 * sends taps on six rows to onClick, which tells them apart by view id. Most rows open another
 * screen or a system settings page; the battery row opens a dialog whose positive button is
 * handled by DialogClickHandler. requestBatteryOptimizations stores a one-shot callback in
 * batteryCallback before it launches a system screen through batteryLauncher, and the launcher's
 * result handler takes that callback and clears it, so the two fields always work as a pair.
 */
package com.velveza.aifoto.plus.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;

import kotlin.jvm.functions.Function0;

import unnamed.ActivitySettingBinding;
import unnamed.ClickListener;
import unnamed.DialogClickHandler;
import unnamed.EdgeTreatmentEntry;
import unnamed.ViewBinderDispatcher;

/**
 * Settings of the app, opened from the server list: theme, backup, battery use of the background
 * backup, notifications, passcode lock and help (HelpActivity: instructions, support, privacy,
 * terms of use, open source licenses and the app's version).
 */
public final class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int stableFlag = 0;

    public ActivitySettingBinding mBinding;

    /** Run when the user comes back from the battery optimization screen of the system. */
    public Function0 batteryCallback;

    /**
     * registerForActivityResult has to be called before the activity is started, and a field
     * initializer meets that rule. The result code is never checked, so the callback runs whether
     * the user allowed the exemption or backed out.
     */
    public final ActivityResultLauncher<Intent> batteryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The callback is read and cleared before it runs. It therefore fires at most once
                // per launch, and a result that arrives with nothing pending does nothing.
                Function0 callback = this.batteryCallback;
                this.batteryCallback = null;
                if (callback != null) {
                    callback.invoke();
                }
            });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without attaching it to a parent and then set as the content view,
        // so mBinding and the screen share the same view tree.
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        this.mBinding = ActivitySettingBinding.bind(root);
        setContentView(root);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ClickListener(3, this));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // All six rows share this activity as their listener, so a new row needs both a
        // registration here and a branch in onClick.
        findViewById(R.id.layout_theme).setOnClickListener(this);
        findViewById(R.id.layout_backup).setOnClickListener(this);
        findViewById(R.id.layout_battery).setOnClickListener(this);
        findViewById(R.id.layout_notification).setOnClickListener(this);
        findViewById(R.id.layout_passcode).setOnClickListener(this);
        findViewById(R.id.layout_about).setOnClickListener(this);
        // Shows the label of the stored theme mode.
        new ViewBinderDispatcher(6, this).invoke();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_theme) {
            // The picker stores the chosen mode; the callback refreshes the theme label.
            EdgeTreatmentEntry.showThemePicker(this, new ViewBinderDispatcher(6, this));
        } else if (id == R.id.layout_backup) {
            startActivity(new Intent(this, SettingBackupActivity.class));
        } else if (id == R.id.layout_battery) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.settings_battery_optimization_message)
                    .setPositiveButton(R.string.ok, new DialogClickHandler(15, this))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (id == R.id.layout_notification) {
            // If no activity handles the per-app notification screen, startActivity throws and the
            // app's details page in system settings opens instead.
            try {
                startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
            } catch (Exception e) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            }
        } else if (id == R.id.layout_passcode) {
            startActivity(new Intent(this, LockedSettingActivity.class));
        } else if (id == R.id.layout_about) {
            startActivity(new Intent(this, HelpActivity.class));
        }
    }

    /**
     * Asks the system to let the background backup run without battery optimizations; the
     * callback runs when the user comes back, or at once when the app is already exempt.
     */
    @SuppressLint("BatteryLife")
    public final void requestBatteryOptimizations(Function0 callback) {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // When the package is already exempt, the callback runs at once and no system screen
        // opens. A null PowerManager counts as not exempt.
        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // The callback is stored before the launch so the result handler can find it. A second
        // call made before the first result arrives replaces the earlier callback, and that
        // earlier one then never runs.
        this.batteryCallback = callback;
        // The direct request screen needs the package URI. If launching it throws, the general
        // battery optimization list opens instead, and the same stored callback runs when the user
        // returns.
        try {
            this.batteryLauncher.launch(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + getPackageName())));
        } catch (Exception e) {
            this.batteryLauncher.launch(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }
}
