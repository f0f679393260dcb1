/*
 * Exposes an active flag plus optional attach and detach hooks that do nothing by default.
 */
package unnamed;

public interface Activatable {

    boolean isActive();

    void setActive(boolean active);

    default void onAttach(ActivationOwner owner) {
    }

    default void onDetach(ActivationOwner owner) {
    }
}
