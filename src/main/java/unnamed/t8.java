package unnamed;

/**
 * R8's name for Tink's AesGcmSivKey as SchedulerHelper.buildAesGcmSivKey creates it: R8 removed all
 * of its fields (none is read in the app), so only the checked construction is left.
 */
public final class t8 {
}
