/*
 * One startup step for MainActivity, chosen by the type fixed at construction, that decides
 * whether to show a dialog. Type 0 warns when the NAS host reports a version not above a fixed
 * minimum. Type 1 explains the notification permission on API 33 and later. Any other type
 * explains the backup and upload destination once. execute returns ResultFlags.INSTANCE when
 * nothing is shown and ResultDefaults.INSTANCE otherwise, and the dialog listeners receive this
 * task. Host and preference data come from the static AppConfig and AppPreferences holders.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;

import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainStartupDialogTask extends BaseTask {
    /**
     * Selects the branch in execute: 0, 1, or any other value.
     */
    public final int type;
    public final MainActivity activity;

    public MainStartupDialogTask(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final StepResult execute() {
        int type = this.type;
        // ensureInitialized is called before each read of AppConfig host id, NAS info or app
        // version.
        MainDispatcher dispatcher = AppConfig.sessionLock;
        // result is returned when this step shows a dialog or calls continueTask itself; flags is
        // returned when there is nothing to show.
        StepResult result = ResultDefaults.INSTANCE;
        ResultFlags flags = ResultFlags.INSTANCE;
        switch (type) {
            case 0:
                SharedPreferences prefs = AppPreferences.appPrefs;
                dispatcher.ensureInitialized();
                // The key includes the host id, so turning off the warning for one host leaves it
                // on for others.
                String key = "KEY_SHOW_ADM_VERSION_WARNING".concat(AppConfig.getHostId());
                boolean state = false;
                SharedPreferences prefs1 = AppPreferences.pretaskWizardPrefs;
                if (prefs1 != null) {
                    // This defaults to true, so the warning stays on until the key is stored as
                    // false. If the preferences are null, state stays false and the step is
                    // skipped.
                    state = prefs1.getBoolean(key, true);
                }
                if (!state)
                    return flags;
                dispatcher.ensureInitialized();
                NasInfoEntity info = AppConfig.nasInfo;
                String strgetVersion = info != null ? info.getVersion() : null;
                boolean v = false;
                // A null or empty version leaves v false, so the warning is shown.
                if (strgetVersion != null && strgetVersion.length() != 0) {
                    String strP = StringExtensions.trim(strgetVersion).toString();
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    String upperCase = strP.toUpperCase(locale);

                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // Commas become dots so that "4,0,0" compares the same as "4.0.0".
                    String strV1 = StringsKt.replace(upperCase, ",", ".", false);
                    // The minimum reference version is normalized the same way as the host
                    // version.
                    String serializable = StringExtensions.trim("4.0.0.A000").toString().toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(serializable, "toUpperCase(...)");
                    String strV2 = StringsKt.replace(serializable, ",", ".", false);
                    try {
                        // The numeric comparison runs only when both strings split into exactly
                        // three parts. Otherwise v stays false and the warning is shown.
                        List listI = StringExtensions.split(StringExtensions.stripBuildSuffix(strV1), new String[]{"."});
                        List listI2 = StringExtensions.split(StringExtensions.stripBuildSuffix(strV2), new String[]{"."});
                        if (listI.size() == 3 && listI2.size() == 3) {
                            // compare the three numeric parts first, then the last three characters
                            boolean decided = false;
                            for (int i = 0; i < 3; i++) {
                                // A non-numeric part throws NumberFormatException, which is
                                // handled by the catch below.
                                int i6 = Integer.parseInt((String) listI.get(i));
                                int i10 = Integer.parseInt((String) listI2.get(i));
                                // The first differing part decides the result. For example, 4.1.0
                                // against 4.0.0 has equal 4s, then 1 > 0, so v becomes true and no
                                // warning is shown.
                                if (i6 > i10) {
                                    v = true;
                                    decided = true;
                                    break;
                                }
                                if (i6 < i10) {
                                    decided = true;
                                    break;
                                }
                            }
                            if (!decided) {
                                // This runs only when all three numeric parts are equal;
                                // characters of the last three positions are then compared in
                                // order.
                                String versionSuffix = strV1.substring(strV1.length() - 3);
                                Intrinsics.checkNotNullExpressionValue(versionSuffix, "substring(...)");
                                String strSubstring = strV2.substring(strV2.length() - 3);
                                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                                for (int i11 = 0; i11 < 4; i11++) {
                                    char cCharAt = versionSuffix.charAt(i11);
                                    char cCharAt2 = strSubstring.charAt(i11);
                                    if (Intrinsics.compare(cCharAt, cCharAt2) > 0) {
                                        v = true;
                                        break;
                                    }
                                    if (Intrinsics.compare(cCharAt, cCharAt2) < 0) {
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        Object objA = ResultUtils.createFailure(th);
                        // The wrapped value is a failure, so exceptionOrNull is non-null and v
                        // becomes false; any exception here shows the warning.
                        v = (Boolean) (NullChecker.exceptionOrNull(objA) != null ? Boolean.FALSE : objA);
                    }
                }
                // v is true only when the host version compares strictly greater than the minimum.
                // An equal version still gets the warning.
                if (v)
                    return flags;
                String string = activity.getString(R.string.app_name);
                // The message is formatted with the app name and a fixed version label.
                Object[] objArr = {string, "ADM 3.5.9"};
                String string2 = activity.getString(R.string.main_msg_version_support_warning, objArr);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                View viewInflate = activity.getLayoutInflater().inflate(R.layout.dialog_main_adm_version_warning, null, false);
                int i12 = R.id.checkbox;
                // i12 tracks the id being looked up, so a missing child is named in the exception
                // below.
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.checkbox);
                if (appCompatCheckBox != null) {
                    i12 = R.id.message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.message);
                    if (textView != null) {
                        i12 = R.id.scroll;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.scroll);
                        if (scrollView != null) {
                            // The scroll view is only checked for presence; the binding keeps the
                            // root, the checkbox and the message view.
                            AdmVersionWarningBinding binding = new AdmVersionWarningBinding((LinearLayout) viewInflate, appCompatCheckBox, textView);
                            textView.setText(string2);
                            // The click listener gets the binding and this task, giving it access
                            // to the checkbox state.
                            DialogHelper.showCustomViewDialogIfActive(activity, activity.getString(R.string.confirmation), (LinearLayout) viewInflate, activity.getString(R.string.ok), new ActionDialogClickListener(0, binding, this));
                            return result;
                        }
                    }
                }
                // This is reached only when one of the required child lookups returned null.
                String resourceName = viewInflate.getResources().getResourceName(i12);
                NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
                throw nullPointerException;
            case 1:
                // Below API 33 there is no runtime notification permission, so the step returns
                // flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    MainActivity mainActivity = this.activity;
                    // initPrefs runs before appPrefs is read, so the value is not read from an
                    // uninitialized holder.
                    AppPreferences.initPrefs(mainActivity);
                    SharedPreferences prefs2 = AppPreferences.appPrefs;
                    boolean requested = false;
                    if (prefs2 != null) {
                        // Once this flag is true, the step is skipped for good.
                        requested = prefs2.getBoolean("PREF_KEY_IS_NOTIFICATION_REQUESTED", false);
                    }
                    if (!requested) {
                        // trimIndent removes the shared leading whitespace and the blank first and
                        // last lines, leaving two lines of text.
                        String strE = StringFormatter.trimIndent("\n                " + mainActivity.getString(R.string.permission_msg_user_denied_post_notification_permission) + "\n                " + mainActivity.getString(R.string.permission_msg_user_denied_post_notification_permission_description) + "\n                ");
                        // A value of -1 is PackageManager.PERMISSION_DENIED. If denied, the
                        // explanation dialog is shown; if granted, the task continues directly.
                        // Both paths return result.
                        if (mainActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == -1) {
                            DialogHelper.showDialogWithButtons(mainActivity, mainActivity.getString(R.string.permission_dialog_title_information), false, strE, null, mainActivity.getString(R.string.permission_dialog_action_understood), null, new DialogClickHandler(11, this));
                            return result;
                        } else {
                            continueTask(this);
                            return result;
                        }
                    }
                }
                return flags;
            default:
                SharedPreferences prefs3 = AppPreferences.appPrefs;
                MainActivity activity = this.activity;
                AppPreferences.initPrefs(activity);
                SharedPreferences prefs4 = AppPreferences.appPrefs;
                boolean explained = false;
                if (prefs4 != null) {
                    // The flag defaults to false, so the explanation is pending until it is
                    // written.
                    explained = prefs4.getBoolean("PREF_KEY_IS_OPTIONAL_DST_EXPLAINED", false);
                }
                if (!explained) {
                    dispatcher.ensureInitialized();
                    // Apps below version 3.2.5.r000 get flags without setting the flag, so the
                    // check repeats on the next run.
                    if (HostUtils.isVersionAtLeast(AppConfig.getAppVersion(), "3.2.5.r000")) {
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        AppPreferences.initPrefs(applicationContext);
                        SharedPreferences prefs5 = AppPreferences.appPrefs;
                        if (prefs5 != null) {
                            SharedPreferences.Editor editorEdit = prefs5.edit();
                            // The flag is written before the dialog appears, so the explanation is
                            // shown at most once even if the dialog is dismissed. This depends on
                            // prefs5 being non-null.
                            editorEdit.putBoolean("PREF_KEY_IS_OPTIONAL_DST_EXPLAINED", true);
                            editorEdit.apply();
                        }
                        // The cancel and configure buttons get DialogOptionListener with indices 0
                        // and 1, and each receives this task.
                        DialogHelper.showDialogWithButtons(activity, activity.getString(R.string.dialog_title_backup_and_upload_destination), false, activity.getString(R.string.dialog_msg_to_change_dst_explain), activity.getString(R.string.cancel), activity.getString(R.string.dialog_action_configure), new DialogOptionListener(this, 0), new DialogOptionListener(this, 1));
                        return result;
                    }
                }
                return flags;
        }
    }
}
