package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import com.velveza.aifoto.plus.launcher.LauncherActivity;

/**
 * Variant 0 moves straight to the next screen. Other variants reload the stored login info and
 * call the failure action when there is no application context.
 */
public final class LauncherResultHandler implements ResultCallback5 {
   public final int variant;
   public final LauncherActivity activity;

   public LauncherResultHandler(LauncherActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object value) {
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
            LoginInfoMerger merger = LoginInfoMergerProvider.getInstance();
            ActivityAction onFailure = new ActivityAction(26, activity);
            Context applicationContext = activity.getApplicationContext();
            // Loading cannot start without a context, so the failure path runs at once.
            if (applicationContext == null) {
               onFailure.invoke();
            } else {
               LoginInfoMerger.loadLoginInfo(applicationContext, new CameraProvider(merger, activity, onFailure, applicationContext));
            }
            return;
         }
      }
   }
}
