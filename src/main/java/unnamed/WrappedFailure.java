/*
 * Runtime exception that pairs a database lifecycle event with the throwable that failed it;
 * getCause returns the stored cause, the same one given to super.
 */
package unnamed;

public final class WrappedFailure extends RuntimeException {
    public final DatabaseLifecycleEvent task;
    public final Throwable cause;

    public WrappedFailure(DatabaseLifecycleEvent task, Throwable cause) {
        super(cause);
        this.task = task;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
