/*
 * Exposes the first node of a modifier chain as an open field.
 */
package unnamed;

/** A UI node's chain of modifier nodes (Compose's NodeChain): head is the first node. */
public class NodeChain {
    public Object head;
}
