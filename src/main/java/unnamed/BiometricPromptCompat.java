/*
 * Sets which authenticator types a BiometricPrompt.Builder accepts by passing the bit flags
 * straight to the platform builder.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCompat {
   public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int authenticators) {
      builder.setAllowedAuthenticators(authenticators);
   }
}
