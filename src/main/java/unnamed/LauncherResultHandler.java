/*
 * Handles an activity result for LauncherActivity without inspecting the result itself. Variant 0
 * moves straight to the next screen. Any other variant loads saved login info through
 * LoginInfoMerger with the application context. When no application context exists, it calls the
 * failure callback instead.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velveza.aifoto.plus.launcher.LauncherActivity;

public final class LauncherResultHandler implements ActivityResultCallback {
   /**
    * 0 navigates on; any other value runs the login-info load.
    */
   public final int variant;
   public final LauncherActivity activity;

   public LauncherResultHandler(LauncherActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object value) {
      int variant = this.variant;
      LauncherActivity activity = this.activity;
      ActivityResult result = (ActivityResult)value;
      switch (variant) {
         case 0: {
            int stability = LauncherActivity.stability;
            activity.navigateToNextScreen();
            return;
         }
         default: {
            int stability = LauncherActivity.stability;
            LoginInfoMerger merger = LoginInfoMergerFactory.getInstance();
            // This callback runs directly when there is no context, and is otherwise handed to the
            // sync callback.
            ShareCallback onFailure = new ShareCallback(26, activity);
            Context applicationContext = activity.getApplicationContext();
            // A null application context skips loading entirely.
            if (applicationContext == null) {
               onFailure.onFinished();
            } else {
               LoginInfoMerger.loadLoginInfo(applicationContext, new LoginInfoSyncCallback(merger, activity, onFailure, applicationContext));
            }
            return;
         }
      }
   }
}
