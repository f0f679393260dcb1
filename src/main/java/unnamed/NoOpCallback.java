/*
 * Base callback whose final onDone does nothing, so subclasses cannot give it behavior.
 */
package unnamed;

public abstract class NoOpCallback implements DoneCallback {
    @Override
    public final void onDone() {
    }
}
