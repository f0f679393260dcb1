/*
 * Ties a Detector to the lazily loading client. load, which the task queue runs before the first
 * task, loads the detector and clears the static wasClosed flag. The constructor fills both
 * useThickModel and isThick from one argument and keeps stats and settings as given.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

/**
 * The barcode model with its options: the detector it drives, whether it is the bundled (thick)
 * model, the options it was made with and the log it reports to.
 */
public class DetectorOptions extends DetectorClient {
    // The detector that runs the model
    public interface Detector {
        void load() throws MlKitException;

        void close();
    }

    /**
     * Static, so it is shared by every instance; load sets it to false.
     */
    public static boolean wasClosed;

    public final Detector detector;
    public final boolean useThickModel;
    public final boolean isThick;
    public final MlStats stats;
    public final Object settings;

    public DetectorOptions(Detector detector, boolean useThickModel, MlStats stats, Object settings) {
        this.detector = detector;
        this.useThickModel = useThickModel;
        this.isThick = useThickModel;
        this.stats = stats;
        this.settings = settings;
    }

    @Override
    public void load() throws MlKitException {
        // The load runs under this instance's monitor, so two loads on one instance never overlap.
        synchronized (this) {
            this.detector.load();
            wasClosed = false;
        }
    }
}
