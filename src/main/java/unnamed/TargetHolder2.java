package unnamed;

/**
 * Holds one mutable ActivityResultLauncher in target, which is null until it is assigned.
 */
public final class TargetHolder2 {

    public androidx.activity.result.ActivityResultLauncher target;
}
