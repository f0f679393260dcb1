/*
 * One callback that receives the entered code as a string.
 */
package unnamed;

/**
 * Takes the verification code the user typed for a login that asks for one (two-step
 * verification).
 */
public interface VerifyCodeListener {
    void onVerifyCode(String code);
}
