/*
 * Lets the user edit instant-backup settings held in a BackupViewModel, which keeps draft and
 * saved settings side by side, and then apply them. onCreate looks up the view model and binds the
 * switches, the rule radio group and the source row to shared listener objects. It then fills
 * those views from the saved settings and builds the source label. updateActionState keeps the
 * apply footer and back handling in step with the view model's pending-changes flag. Applying goes
 * through confirmAndApply, which may first show a confirm dialog, and then applySettings runs the
 * save as a coroutine on the IO dispatcher.
 */
package com.velveza.aifoto.plus.backup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppPreferences;
import unnamed.AppRegistry;
import unnamed.BackPressCallback;
import unnamed.BackupRuleListener;
import unnamed.BackupTaskCoordinator;
import unnamed.BackupViewModel;
import unnamed.CallbackDispatcher2;
import unnamed.CheckedChangeAction;
import unnamed.ClassLookup;
import unnamed.ClassReference;
import unnamed.ClickAction;
import unnamed.ClickListener;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher2;
import unnamed.CoroutineScope2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DialogClickListener;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.InsetsListener;
import unnamed.InvalidateTask;
import unnamed.ListUtils;
import unnamed.ResultContract;
import unnamed.SuspendBlock;
import unnamed.ViewBinderDispatcher;
import unnamed.ViewCompatStore;
import unnamed.ViewModelScopes;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider.Factory;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewCompat;

/**
 * Activity for configuring instant backup
 */
public class SettingBackupActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    // --- Views: switches, layouts ---
    public SwitchCompat photoSwitch;
    public SwitchCompat wifiOnlySwitch;
    public SwitchCompat photoOnlySwitch;
    public SwitchCompat chargingSwitch;
    public LinearLayout settingLayout;
    public ConstraintLayout finalActionLayout;
    public TextView applyButton;
    public TextView serverInfoText;
    /**
     * Set by confirmAndApply and null until the first apply, so preFinish and onDestroy both check
     * it before dismissing.
     */
    public DialogHolder progressDialog;

    // --- Media source section ---
    public TextView mediaSourceItemsText;
    public RadioGroup ruleRadioGroup;
    public LinearLayout resourceLayout;
    public TextView resourceNameText;

    // --- Other UI and state ---
    public BackupViewModel viewModel;
    public ActivityResultLauncher activityResultLauncher;
    public volatile boolean isBusy = false;

    /**
     * The four switches share checkedChangeListener, so one object receives every switch change;
     * these objects are built once with the activity.
     */
    public final ClickAction resourceClickListener = new ClickAction(this, 0);
    public final ClickAction applyClickListener = new ClickAction(this, 1);
    public final CheckedChangeAction checkedChangeListener = new CheckedChangeAction(this, 0);
    public final BackupRuleListener ruleCheckedListener = new BackupRuleListener(this);

    /**
     * Confirm media target/source changes and apply backup settings
     */
    public static void confirmAndApply(SettingBackupActivity activity) {
        // The progress dialog is shown before any branch is taken, so it is already up while the
        // confirm dialog is displayed or the settings are being applied.
        activity.progressDialog = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.applying));
        BackupViewModel viewModel = activity.viewModel;
        AppRegistry.getInstance();

        BackupTaskCoordinator coordinator = BackupTaskCoordinator.INSTANCE;
        // When there is no backup job or the job is no longer active, and backup is not suspended,
        // the settings are applied at once without asking.
        Job activeStrategy = BackupTaskCoordinator.activeStrategy;
        if (activeStrategy == null || !activeStrategy.isActive()) {
            SharedPreferences prefs = AppPreferences.appPrefs;
            if (!AppPreferences.isBackupSuspended(viewModel.getContext())) {
                activity.applySettings();
                return;
            }
        }

        // Check if changed app settings can affect current backup tasks
        if (viewModel.getSavedSettings().isBackupTurnOn &&
            ((viewModel.getDraftSettings().isPhotoOnly != viewModel.getSavedSettings().isPhotoOnly) ||
            !Intrinsics.areEqual(viewModel.getDraftSettings().backupRule, viewModel.getSavedSettings().backupRule) ||
                    !Intrinsics.areEqual(viewModel.getDraftSettings().backupSource.toString(), viewModel.getSavedSettings().backupSource.toString()))) {
            // This dialog is reached only when backup was saved as on and the photo-only flag, the
            // rule or the source set differs; sources are compared by their toString() text.
            // Example: with backup on, a draft rule "new" against a saved "all" shows the dialog,
            // while a change to only the Wi-Fi or charging switch skips it and applies at once.
            DialogHelper.showDialogWithButtons(
                    activity,
                    activity.getString(R.string.confirm),
                    false,
                    activity.getString(R.string.instant_backup_changing_setting_cancel_unfinished_uploads),
                    activity.getString(R.string.cancel),
                    activity.getString(R.string.ok),
                    new DialogClickListener(activity, 2),
                    new DialogClickListener(activity, 3)
            );
            // Returning here leaves the next step to the two DialogClickListener handlers; without
            // it the settings would be applied before the user answers.
            return;
        }

        activity.applySettings();
    }

    /** After new backup sources were picked (CallbackDispatcher2 kind 11): the sources label again. */
    public final void refreshBackupSources() {
        updateResourceName();
    }

    /** After new backup sources were picked (CallbackDispatcher2 kind 11): the apply footer and back handling. */
    public final void updateViews() {
        updateActionState();
    }

    // --- Settings Management ---
    public final void applySettings() {
        BackupViewModel viewModel = this.viewModel;
        ViewBinderDispatcher callback = new ViewBinderDispatcher(7, this);
        CoroutineScope2 scope = ViewModelScopes.viewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The save runs on Dispatchers.IO in the scope obtained for the view model rather than for
        // the activity, and the callback built above is passed into the SuspendBlock together with
        // the view model.
        CoroutineLauncher2.launch(scope, Dispatchers.getIO(), null, new SuspendBlock(viewModel, callback, null, 5), 2);
    }

    // --- UI Update Logic ---
    public final void updateActionState() {
        // An empty draft source set disables the apply button and switches its text to the
        // disabled colour, so settings with no source cannot be applied from it.
        final boolean isSelectionEmpty = this.viewModel.draftSettings.backupSource.isEmpty();

        this.applyButton.setEnabled(!isSelectionEmpty);

        if (!isSelectionEmpty) {
            this.applyButton.setTextColor(getColor(R.color.colorBottomActionText));
        } else {
            this.applyButton.setTextColor(getColor(R.color.colorBottomActionDisableText));
        }

        // Show/hide finalActionLayout
        if (this.finalActionLayout.getVisibility() == 0 && !this.viewModel.hasPendingChanges()) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.footer_disappear);
            this.finalActionLayout.setAnimation(anim);
            this.finalActionLayout.setVisibility(8);
        } else if (this.finalActionLayout.getVisibility() == 8 && this.viewModel.hasPendingChanges()) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.footer_appear);
            this.finalActionLayout.setAnimation(anim);
            this.finalActionLayout.setVisibility(0);
        }

        // Back handling is set from the same pending-changes flag on every call, so it follows the
        // draft even when the footer did not change.
        this.toggleOnBackPressCallback(this.viewModel.hasPendingChanges());
    }

    /**
     * Builds a comma-separated label from the draft sources, not the saved ones. Example:
     * {"Pictures/Trips&external_primary", "DCIM&external_primary"} gives "DCIM(<default text>),
     * Trips".
     */
    public final void updateResourceName() {
        // A new thread runs InvalidateTask kind 28 each time the label is rebuilt, while the label
        // work below stays on the calling thread.
        new Thread(new InvalidateTask(28, this)).start();
        BackupViewModel viewModel = this.viewModel;
        String sourceNames;
        // An empty draft gives an empty label, which is replaced below by the "select at least one
        // album" prompt.
        if (viewModel.getDraftSettings().backupSource.isEmpty()) {
            sourceNames = "";
        } else {
            StringBuilder builder = new StringBuilder();
            String dcimDirectory = Environment.DIRECTORY_DCIM;
            for (String source : viewModel.getDraftSettings().backupSource) {
                // Each source is stored as "path&volume"
                Pattern pattern = Pattern.compile("&");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(source, "input");
                // The split is done by hand with the matcher: "Pictures/Trips&external_primary"
                // gives ["Pictures/Trips", "external_primary"], and text with no '&' gives a
                // one-element list holding the whole string.
                Matcher matcher = pattern.matcher(source);
                List parts;
                if (!matcher.find()) {
                    parts = CollectionsKt.listOf(source.toString());
                } else {
                    ArrayList found = new ArrayList<>(10);
                    int start = 0;
                    do {
                        found.add(source.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    found.add(source.subSequence(start, source.length()).toString());
                    parts = found;
                }
                // Drop trailing empty parts
                Collection trimmed;
                trim: {
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                // After previous() returns the last non-empty part, nextIndex()
                                // equals that part's index, so take(index + 1) keeps it and
                                // everything before it. For ["DCIM", "external_primary", ""] the
                                // match is at index 1, so two parts are kept.
                                trimmed = ListUtils.take(iterator.nextIndex() + 1, parts);
                                break trim;
                            }
                        }
                    }
                    // Reached when the list is empty or every part in it is empty.
                    trimmed = EmptyList.INSTANCE;
                }
                String[] fields = (String[]) trimmed.toArray(new String[0]);
                // The first two fields are read as path and volume, so each source string is
                // expected to carry both.
                String path = fields[0];
                String volume = fields[1];
                // The default DCIM folder on the primary external volume is inserted at the front
                // with the default marker, so it leads the label whatever order the set iterates
                // in.
                if (Intrinsics.areEqual(path, dcimDirectory) && Intrinsics.areEqual(volume, "external_primary")) {
                    builder.insert(0,
                            path + "(" + viewModel.getContext().getApplicationContext().getString(R.string.backup_default) + "), ");
                    continue;
                }
                // A path of "/" is a volume root: the primary volume shows as "root" and any other
                // volume by its own name, so "/&sdcard1" gives "sdcard1".
                if (Intrinsics.areEqual(path, "/")) {
                    if (Intrinsics.areEqual(volume, "external_primary")) {
                        builder.append("root");
                        builder.append(", ");
                        continue;
                    }
                    builder.append(volume);
                    builder.append(", ");
                    continue;
                }
                // Other paths show only their last segment, so "Pictures/Trips" shows as "Trips",
                // and two sources ending in the same folder name show the same text.
                builder.append(Paths.get(path).getFileName());
                builder.append(", ");
            }
            // Every branch ends its entry with ", ", so cutting at the last separator drops only
            // the trailing one: "DCIM(...), Trips, " becomes "DCIM(...), Trips".
            sourceNames = builder.substring(0, builder.lastIndexOf(", "));
            Intrinsics.checkNotNullExpressionValue(sourceNames, "substring(...)");
        }
        String label = sourceNames.isEmpty() ? getString(R.string.instnat_backup_select_at_least_one_album) : sourceNames;
        this.resourceNameText.setText(label);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_backup);

        this.setOnBackCallback(new BackPressCallback(17, this));

        ViewModelStore viewModelStore = this.getViewModelStore();
        Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        // The key uses the same prefix as ViewModelProvider's default get(Class), so this returns
        // the same BackupViewModel instance that a plain provider lookup in this activity's store
        // would return.
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        ClassReference modelClass = ClassLookup.kotlinClass(BackupViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Kotlin gives no qualified name for local or anonymous classes, and the key cannot be
        // built without one.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (BackupViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), BackupViewModel.class);

        // registerForActivityResult must be called before the activity is started, which is why
        // this call sits in onCreate; results come back through CallbackDispatcher2 kind 11.
        this.activityResultLauncher = this.registerForActivityResult(
                new ResultContract(3),
                new CallbackDispatcher2(11, this)
        );

        Toolbar myToolbar = this.findViewById(R.id.toolbar);
        myToolbar.setTitle(R.string.backup_setting);

        this.setSupportActionBar(myToolbar);

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        myToolbar.setNavigationOnClickListener(new ClickListener(4, this));

        this.photoSwitch = this.findViewById(R.id.backup_photo_switch);
        this.wifiOnlySwitch = this.findViewById(R.id.backup_wifi_only_switch);
        this.chargingSwitch = this.findViewById(R.id.backup_charging_switch);
        this.photoOnlySwitch = this.findViewById(R.id.backup_photo_only_switch);
        this.settingLayout = this.findViewById(R.id.backup_setting_layout);
        this.finalActionLayout = this.findViewById(R.id.final_action_layout);
        this.applyButton = this.findViewById(R.id.action_apply);
        this.serverInfoText = this.findViewById(R.id.backup_serverInfo);
        this.ruleRadioGroup = this.findViewById(R.id.radio_group_backup_rule);
        this.mediaSourceItemsText = this.findViewById(R.id.backup_text_media_source_items);
        this.resourceLayout = this.findViewById(R.id.backup_resource_layout);
        this.resourceNameText = this.findViewById(R.id.backup_resource_name);

        SwitchCompat swPhoto = this.photoSwitch;
        CheckedChangeAction listenerSettings = this.checkedChangeListener;
        // The listeners are attached before the switches are set from the saved settings below, so
        // those setChecked calls reach checkedChangeListener for any switch whose state differs
        // from the layout default.
        swPhoto.setOnCheckedChangeListener(listenerSettings);
        this.wifiOnlySwitch.setOnCheckedChangeListener(listenerSettings);
        this.chargingSwitch.setOnCheckedChangeListener(listenerSettings);
        this.photoOnlySwitch.setOnCheckedChangeListener(listenerSettings);

        this.applyButton.setOnClickListener(this.applyClickListener);
        this.ruleRadioGroup.setOnCheckedChangeListener(this.ruleCheckedListener);
        this.resourceLayout.setOnClickListener(this.resourceClickListener);

        View contentView = this.findViewById(android.R.id.content);
        Intrinsics.checkNotNullParameter(contentView, "view");
        InsetsListener insetsListener2 = new InsetsListener(0);
        WeakHashMap weakHashMap = ViewCompatStore.views;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener2);

        final boolean isPhotoBackupOn = this.viewModel.savedSettings.isBackupTurnOn;
        this.photoSwitch.setChecked(isPhotoBackupOn);

        final boolean isWifiBackupOn = this.viewModel.savedSettings.isWifiOnly;
        this.wifiOnlySwitch.setChecked(isWifiBackupOn);

        final boolean ifSetPhotoOnly = this.viewModel.savedSettings.isPhotoOnly;
        this.photoOnlySwitch.setChecked(ifSetPhotoOnly);

        final boolean ifSetOnlyWhenCharging = this.viewModel.savedSettings.isOnlyWhenCharging;
        this.chargingSwitch.setChecked(ifSetOnlyWhenCharging);

        final String serverInfo = this.viewModel.savedSettings.serverInfo;
        this.serverInfoText.setText(serverInfo);

        final String savedRule = this.viewModel.savedSettings.backupRule;
        // Only "all" and "new" select a button; any other saved rule leaves the group as the
        // layout set it.
        switch (savedRule) {
            case "all":
                this.ruleRadioGroup.check(R.id.backup_rule_all);
                break;
            case "new":
                this.ruleRadioGroup.check(R.id.backup_rule_new);
                break;
        }

        // The source label is built last, once the view model and all the views are in place.
        this.updateResourceName();
    }

    /** The "applying" progress closes with the screen (applySettings finishes it when done). */
    @Override
    public final void preFinish() {
        super.preFinish();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not stay attached to a
        // window that is going away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Run when the user comes back from the system's battery optimization request (requestBatteryOptimizations). */
    public kotlin.jvm.functions.Function0 batteryCallback;

    /**
     * Registered in a field initializer, so the registration happens during construction, before
     * the activity starts. The callback is read and cleared before it runs, so each stored
     * callback runs once per result whatever the result code, and a result with nothing stored
     * does nothing.
     */
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> batteryLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                kotlin.jvm.functions.Function0 callback = this.batteryCallback;
                this.batteryCallback = null;
                if (callback != null) {
                    callback.invoke();
                }
            });

    /**
     * Asks the system to let the backup run without battery optimizations (BatteryOptimizationListener),
     * as SettingActivity does; the callback runs when the user comes back, or at once when the app
     * is already exempt.
     */
    @android.annotation.SuppressLint("BatteryLife")
    public final void requestBatteryOptimizations(kotlin.jvm.functions.Function0 callback) {
        // If the app is already exempt, the callback runs at once and nothing is launched; a null
        // PowerManager falls through to the request.
        android.os.PowerManager powerManager = (android.os.PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // The callback is stored before the launch so the result handler can find it; a second
        // call before the result arrives replaces it.
        this.batteryCallback = callback;
        // The direct request with this package's URI is tried first. If launching it throws, the
        // general battery-optimization settings list opens instead, and the stored callback still
        // runs through the same result handler.
        try {
            this.batteryLauncher.launch(new android.content.Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, android.net.Uri.parse("package:" + getPackageName())));
        } catch (Exception e) {
            this.batteryLauncher.launch(new android.content.Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /** Goes on with applying the backup settings after the battery prompt (confirmAndApply). */
    public static void continueBackupSetup(SettingBackupActivity activity) {
        // This only delegates, so it goes through the same checks and dialogs as a direct call to
        // confirmAndApply.
        confirmAndApply(activity);
    }
}
