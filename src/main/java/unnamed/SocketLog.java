/*
 * Keeps the logger that okio's socket code writes to and forwards the test that tells Android's
 * getsockname AssertionError apart from other assertion failures.
 */
package unnamed;

import java.util.logging.Logger;

/** okio's socket logging: its logger, and the Android getsockname AssertionError test. */
public final class SocketLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private SocketLog() {
    }

    /** True for the AssertionError Android throws when getsockname fails on a closed socket. */
    public static boolean isAndroidSocketError(AssertionError e) {
        return okio.Okio.isAndroidGetsocknameError(e);
    }
}
