/*
 * Provides the shared base for the app's screens. On creation it sends the user back to
 * LauncherActivity when AppConfig.loginInfo is null, registers a settings-result launcher, and on
 * each resume starts a background task on the IO dispatcher. File access starts in
 * getAccessFilePermission, which stores the caller's ResultCallback2 and asks for an SDK-dependent
 * permission set; the static companion methods then complete that callback with true or false,
 * show a rationale dialog, or recheck permissions after settings returns. finish() calls
 * preFinish() first, and back handling goes through one stored OnBackPressedCallback that can be
 * switched on and off.
 */
package com.velveza.aifoto.plus

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.velveza.aifoto.plus.launcher.LauncherActivity
import com.velveza.library.PermissionHelperActivity
import unnamed.ActionRouter
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.AppConfig
import unnamed.AppContextHolder
import androidx.activity.OnBackPressedCallback
import unnamed.CallbackRouter2
import unnamed.DialogClickHandler
import unnamed.CoroutineLauncher2
import unnamed.DialogClickListener
import unnamed.DialogHelper
import unnamed.EdgeTreatmentEntry
import unnamed.LaunchSettingsTask
import unnamed.ActivityIntCallback
import unnamed.ResultCallback2
import androidx.activity.result.ActivityResultLauncher
import unnamed.SuspendTaskLambda2
import unnamed.TaskWrapper
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope

abstract class BaseActivity :
    PermissionHelperActivity() {
    /**
     * Holds the callback from the latest getAccessFilePermission call, and a later call replaces
     * it; every outcome below goes only to this callback and does nothing while it is null.
     */
    private var mIsGrantedCallback: ResultCallback2? = null
    /**
     * Set in onCreate; reading it before then, as the state-3 branch of onPermissionResult does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mSettingResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Only the last callback given to setOnBackCallback is kept, so toggling affects just that
     * one.
     */
    private var onBackCallback: OnBackPressedCallback? = null

    open fun setBackPressEnabled(enabled: Boolean) {
        toggleOnBackPressCallback(enabled)
    }

    /**
     * preFinish runs before super.finish, so any setResult made there still reaches the caller.
     */
    override fun finish() {
        preFinish()
        super.finish()
    }

    open fun preFinish() {}

    fun getAccessFilePermission(isGrantedCallback: ResultCallback2) {
        mIsGrantedCallback = isGrantedCallback

        // API 33 and up asks for the media-specific read permissions, API 30 to 32 asks for read
        // storage, and older versions also ask for write storage; all three sets include media
        // location.
        val permissions: Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            }
            else -> {
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            }
        }
        getPermissionsState(permissions, ActivityIntCallback(this, 0))
    }

    companion object {
        // BaseActivity.$stable (read by Java callers) is written by the Compose compiler plugin.

        private fun showAccessMediaPermissionRationale(
            baseActivity: BaseActivity,
            activity: Activity,
            isNavigateToSetting: Boolean,
            onCancelTask: Function0<Any?>? = null,
            settingResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {

            // The message and positive button depend on isNavigateToSetting. When it is true the
            // button leads to system settings through the launcher, and when it is false the
            // button is a continue action that runs onCancelTask.
            val title = baseActivity.getString(R.string.permission_dialog_title_permission)
            val msgContent = if (isNavigateToSetting) {
                baseActivity.getString(
                    R.string.permission_msg_user_denied_access_file_permission_to_setting,
                    baseActivity.getString(R.string.app_name)
                )
            } else {
                baseActivity.getString(
                    R.string.permission_msg_user_denied_access_file_permission,
                    baseActivity.getString(R.string.app_name),
                    baseActivity.getString(R.string.permission_msg_content_info_files)
                )
            }
            val negativeBtnText =
                baseActivity.getString(R.string.permission_dialog_action_not_now)
            val positiveBtnText = baseActivity.getString(
                if (isNavigateToSetting) R.string.permission_dialog_action_go_to_settings
                else R.string.permission_dialog_action_continue
            )
            val positiveTask: Any = if (isNavigateToSetting) {
                LaunchSettingsTask(1, activity, settingResultLauncher)
            } else {
                TaskWrapper(0, onCancelTask)
            }
            DialogHelper.showDialogWithButtons(
                activity,
                title,
                false,
                msgContent,
                negativeBtnText,
                positiveBtnText,
                DialogClickListener(0),
                DialogClickHandler(3, positiveTask)
            )

        }


        @JvmStatic
        fun notifyPermissionGranted(baseActivity: BaseActivity, requestCode: Int) {
            // Only request code 0 is handled; any other code leaves the callback uncalled.
            if (requestCode == 0) {
                baseActivity.mIsGrantedCallback?.invoke(true)
            }
        }

        @JvmStatic
        fun onSettingsResult(baseActivity: BaseActivity, it: ActivityResult) {
            // The settings screen's result code is ignored. The callback gets the outcome of
            // rechecking the access-file permissions held now.
            baseActivity.mIsGrantedCallback?.invoke(
                EdgeTreatmentEntry.hasPermissions(
                    baseActivity.applicationContext, EdgeTreatmentEntry.accessFilePermissions()
                )
            )

        }

        @JvmStatic
        fun onPermissionResult(baseActivity: BaseActivity, it: Int) {
            // State 0 reports true at once. State 2 shows the rationale with a continue button,
            // and state 3 shows it with a settings button that uses the launcher from onCreate.
            // Any other value reports false; states 2 and 3 leave the callback pending.
            when (it) {
                0 -> {
                    baseActivity.mIsGrantedCallback?.invoke(true)
                }
                2 -> {
                    showAccessMediaPermissionRationale(
                        baseActivity = baseActivity,
                        activity = baseActivity,
                        isNavigateToSetting = false,
                        onCancelTask = ActionRouter(3, baseActivity)
                    )
                }
                3 -> {
                    showAccessMediaPermissionRationale(
                        baseActivity = baseActivity,
                        activity = baseActivity,
                        isNavigateToSetting = true,
                        settingResultLauncher = baseActivity.mSettingResultLauncher
                    )
                }
                else -> {
                    baseActivity.mIsGrantedCallback?.invoke(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        enableEdgeToEdge()
        AppContextHolder.app = application

        // finish() does not end onCreate early, so the launcher below is still registered when
        // redirecting.
        if (AppConfig.loginInfo == null) {
            // Restart from the launcher when the app config is missing.
            val intent = Intent(this, LauncherActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        // Registered in onCreate because activity-result launchers must be registered before the
        // activity reaches STARTED.
        mSettingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter2(11, this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, and is tied to lifecycleScope so it is
        // cancelled on destroy.
        CoroutineLauncher2.launch(
            this.lifecycleScope,
            Dispatchers.IO,
            null,
            SuspendTaskLambda2(3, this, null),
            2
        )
    }

    fun setOnBackCallback(callback: OnBackPressedCallback) {
        onBackCallback = callback
        // With this activity as lifecycle owner, the dispatcher delivers back presses only while
        // started and drops the callback on destroy.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    fun toggleOnBackPressCallback(addCallback: Boolean) {
        // Does nothing if setOnBackCallback was never called.
        onBackCallback?.isEnabled = addCallback
    }
}
