/*
 * Single-method callback that receives one EventData per dispatched event.
 */
package unnamed;

public interface StatusListener {
    void dispatch(EventData event);
}
