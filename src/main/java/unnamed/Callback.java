/*
 * Joins an activity-result callback and the verify-code listener in one type. VerifyListener's
 * onInput text goes straight to onVerifyCodeEntered, so an implementer handles only the activity
 * result and the code.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The login screen's callback (LoginResultHandler): the answer of an activity started for a result
 * (LoginFragment / LoginView register it with StartActivityForResult, whose result is an
 * ActivityResult; the raw supertype lets one handler serve every launcher) and the verification
 * code the passport dialog asks for.
 */
@SuppressWarnings("rawtypes")
public interface Callback extends ActivityResultCallback, VerifyListener {
    /** The code typed in the verification dialog (null when none was typed). */
    void onVerifyCodeEntered(String code);

    /** The verify dialog's answer (DialogSubmitListener) is the typed code. */
    @Override
    default void onInput(String text) {
        onVerifyCodeEntered(text);
    }
}
