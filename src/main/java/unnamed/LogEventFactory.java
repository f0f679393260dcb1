/*
 * Produces the StatePresenter that carries one detector log event.
 */
package unnamed;

/** Makes one log event of the on-device detector (ML Kit's inference logging). */
public interface LogEventFactory {
    StatePresenter create();
}
