package unnamed;

/**
 * Companion of com.velveza.library.PermissionHelperActivity (PermissionHelperActivity.Companion);
 * callers only read the instance.
 */
public final class PermissionHelperCompanion {
}
