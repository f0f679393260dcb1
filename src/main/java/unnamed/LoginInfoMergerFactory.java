/*
 * Gives every caller the same lazily created LoginInfoMerger; the lock guards its first creation.
 */
package unnamed;

/**
 * Hands out the one LoginInfoMerger of the process, creating it on first use.
 */
public final class LoginInfoMergerFactory {

    private LoginInfoMergerFactory() {
    }

    public static LoginInfoMerger getInstance() {
        LoginInfoMerger merger = LoginInfoMerger.instance;
        if (merger == null) {
            synchronized (LoginInfoMerger.class) {
                // Read again under the lock, so two threads that both saw null create only one
                // merger between them.
                merger = LoginInfoMerger.instance;
                if (merger == null) {
                    merger = new LoginInfoMerger();
                    LoginInfoMerger.instance = merger;
                }
            }
        }
        return merger;
    }
}
