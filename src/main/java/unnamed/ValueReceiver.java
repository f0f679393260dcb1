/*
 * A single-method callback that receives one value of any type, possibly null.
 */
package unnamed;

/** Told a value (e = the value's delivery). */
public interface ValueReceiver {
    void e(Object value);
}
