/*
 * Decides once, at class load, whether the code runs under Robolectric by checking the build
 * fingerprint, and exposes the result as robolectricHelper.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
   public static final EmptyFinishListener robolectricHelper;

   static {
      String fingerprint = Build.FINGERPRINT;
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the lowercasing independent of the device language.
      String lowered = fingerprint.toLowerCase(locale);
      NullChecks.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
      EmptyFinishListener helper;
      // Only an exact match creates the helper; on a real device the field stays null, so readers
      // must check for null.
      if (lowered.equals("robolectric")) {
         helper = new EmptyFinishListener();
      } else {
         helper = null;
      }

      robolectricHelper = helper;
   }
}
