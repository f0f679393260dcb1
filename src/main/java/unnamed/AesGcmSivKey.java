package unnamed;

/**
 * Tink's AesGcmSivKey as SchedulerHelper.buildAesGcmSivKey creates it: it holds no
 * fields (none is read in the app), so only the checked construction is left.
 */
public final class AesGcmSivKey {
}
