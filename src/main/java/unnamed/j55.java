package unnamed;

import java.util.concurrent.CancellationException;

/** A CancellationException that keeps its cause (the cancelled job's cause). */
public final class j55 extends CancellationException {
    public j55(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
