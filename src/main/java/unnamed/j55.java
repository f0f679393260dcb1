package unnamed;

import java.util.concurrent.CancellationException;

/** R8's name for a CancellationException that keeps its cause (the cancelled job's cause). */
public final class j55 extends CancellationException {
    public j55(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
