/*
 * A single-method callback that receives one untyped result and returns nothing.
 */
package unnamed;

/** Is handed a result (ShareReceiverHolder.publish's payload). */
public interface SuccessListener {
    void deliver(Object result);
}
