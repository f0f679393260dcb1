package unnamed;

/**
 * Receives an activity result (the androidx activity-result callback).
 */
public interface ResultCallback5 extends androidx.activity.result.ActivityResultCallback {
}
