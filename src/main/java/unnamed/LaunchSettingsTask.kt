/*
 * Builds an intent for the app-details settings page of this package and starts it through the
 * launcher. With a null launcher the button does nothing.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/**
 * Dialog button action that opens this app's page in the system settings, so a permission the
 * user denied for good can be granted there; the outcome comes back through the launcher
 * (BaseActivity.onSettingsResult). kind 1 is the form the callers build.
 */
class LaunchSettingsTask(
    @JvmField val kind: Int,
    @JvmField val activity: Activity,
    @JvmField val launcher: ActivityResultLauncher<Intent>?,
) : Function2<DialogInterface, Int, kotlin.Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // The package URI carries this app's own package name, so the page that opens is this
        // app's.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        launcher?.launch(intent)
    }
}
