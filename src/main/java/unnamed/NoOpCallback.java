package unnamed;

/**
 * Base for listeners that need no completion work; onDone is deliberately empty.
 */
public abstract class NoOpCallback implements TaskListener {
    @Override
    public final void onDone() {
    }
}
