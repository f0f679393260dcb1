package unnamed;

/**
 * Outcome of a runtime permission request; PermissionDenied is the refused case and tells whether
 * a rationale should be shown.
 */
public interface PermissionResult {
}
