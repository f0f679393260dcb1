package unnamed;

/**
 * Told how a biometric unlock ended (BiometricAuthCallback): invoke(success, code), the code being
 * 0 on success, -1 for a failed match or the prompt's error code.
 */
public interface AuthResultCallback extends kotlin.jvm.functions.Function2 {
}
