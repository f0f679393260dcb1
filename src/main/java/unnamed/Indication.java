/*
 * A one-method callback interface; each implementer defines what onReset clears.
 */
package unnamed;

/**
 * A node that shows a platform ripple and keys a ripple host view in its RippleContainer (the
 * ripple's RippleHostKey): onReset is called when the container takes the host view back for
 * another node.
 */
public interface Indication {
    void onReset();
}
