/*
 * Holds five int constants. Four are set where they are declared and one is set in the static
 * block, so that one is not a compile-time constant.
 */
package unnamed;

public abstract class BiometricIds {
    public static final int assume_strong_biometrics_models = 2130903040;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903041;
    public static final int crypto_fingerprint_fallback_vendors = 2130903042;
    public static final int delay_showing_prompt_models;
    public static final int hide_fingerprint_instantly_prefixes = 2130903044;

    static {
        delay_showing_prompt_models = 2130903043;
    }
}
