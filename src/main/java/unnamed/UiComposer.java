/*
 * Lets a supplier read one remembered value without depending on the full composer type.
 */
package unnamed;

/** The composer a DelegatingSupplier reads from: the next value in its slot table (Compose's ComposerImpl.nextSlot). */
public interface UiComposer {
    Object nextSlot();
}
