/*
 * Status listener whose dispatch ignores every event.
 */
package unnamed;

public final class EmptyFinishListener implements StatusListener {
    @Override
    public final void dispatch(EventData e) {
    }
}
