package unnamed;

/**
 * Holds one target reference that cannot be reassigned: the session holder (SupplierFactory kind 1),
 * which the session keep-alive presenter reports on (DelayedStateCheck).
 */
public final class TargetHolder implements SessionTarget {

    public final SessionHolder target;

    public TargetHolder(SessionHolder target) {
        this.target = target;
    }
}
