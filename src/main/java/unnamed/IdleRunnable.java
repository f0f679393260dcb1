/*
 * A Runnable whose run does nothing; kind is stored but never read by run.
 */
package unnamed;

/**
 * The failure step of a GL task run after its processor was released (CameraX's executeSafely
 * default: nothing to do).
 */
public final class IdleRunnable implements Runnable {
    public final int kind;

    public IdleRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // The processor is released: the task is dropped.
    }
}
