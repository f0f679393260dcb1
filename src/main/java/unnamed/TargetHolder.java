package unnamed;

/**
 * Holds one target reference that cannot be reassigned.
 */
public final class TargetHolder {

    public final Target target;

    public TargetHolder(Target target) {
        this.target = target;
    }
}
