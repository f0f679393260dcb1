package unnamed;

/**
 * Marks that the fingerprint path (Android 9 and earlier) is available to the biometric check.
 */
public final class FingerprintStub {
}
