/*
 * A step reports through the StepResult of execute whether it has already finished. If it has,
 * activate passes it to StartupFlow.proceed at once; if not, nothing here moves the chain on until
 * continueTask is called for it.
 */
package unnamed;

/**
 * A step of the main screen's start-up chain: activating it runs execute; a step that showed
 * nothing lets the chain go on at once, one that showed a dialog moves it on when the dialog is done.
 */
public abstract class BaseTask implements ChainStep {
    public abstract StepResult execute();

    @Override
    public void activate() {
        if (execute().advances) {
            continueTask((MainStartupDialogTask) this);
        }
    }

    // The step is done: the chain moves on to the next one
    public static void continueTask(MainStartupDialogTask task) {
        StartupFlow.proceed(task);
    }
}
