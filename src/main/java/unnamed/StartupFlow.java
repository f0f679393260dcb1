/*
 * proceed reads the cursor holder from the task's activity, casts its value to ChainCursor and
 * advances it with true. The cast throws if the holder holds any other type.
 */
package unnamed;

/** The chain of dialogs the main screen shows at start-up, one after another. */
public final class StartupFlow {
    private StartupFlow() {
    }

    /** The task's dialog is done: the chain moves on to the next one and drops this step. */
    public static void proceed(MainStartupDialogTask task) {
        ChainCursor cursor = (ChainCursor) task.activity.cursorHolder.getValue();
        cursor.advance(true);
    }
}
