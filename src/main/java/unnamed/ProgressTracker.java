/*
 * Float progress contract: read it, report a change with a boolean result, reset.
 */
package unnamed;

public interface ProgressTracker {
    float getProgress();
    boolean onProgressChanged(float progress);

    void reset2();
}
