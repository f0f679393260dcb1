/*
 * Runs one of two shutdown steps chosen by kind, with first and second holding that step's
 * objects. Any kind other than 10 runs the second step, which casts first to CameraXInstance and
 * second to ResultCompleter.
 */
package unnamed;

/**
 * The CameraX shutdown's Runnables, picked by kind. Kind 10: a camera finished releasing; it
 * leaves the repository's releasing set, and the last one completes the deinit future. Kind 12:
 * the repository is deinitialised; the scheduler thread quits and the shutdown future completes.
 */
public final class CameraShutdownTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraShutdownTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // For example, with releasing {A, B}, running for A leaves {B} and completes nothing;
            // running for B empties the set and completes the deinit completer with null.
            case 10: {
                CameraRepository repository = (CameraRepository) this.first;
                synchronized (repository.lock) {
                    repository.releasingCameras.remove(this.second);
                    if (repository.releasingCameras.isEmpty()) {
                        if (repository.deinitCompleter != null) {
                            repository.deinitCompleter.set(null);
                        }
                        // Clearing both fields means a repeated run on the empty set completes
                        // nothing again.
                        repository.deinitCompleter = null;
                        repository.deinitFuture = null;
                    }
                }
                return;
            }
            default: {
                CameraXInstance cameraX = (CameraXInstance) this.first;
                // The completer below is completed whether or not a scheduler thread existed.
                if (cameraX.schedulerThread != null) {
                    cameraX.schedulerThread.quit();
                }
                ((ResultCompleter) this.second).set(null);
            }
        }
    }
}
