/*
 * Holds one static composition local, built once from ServiceFactory kind 16's default.
 */
package unnamed;

/** A composition local whose default is null (its default factory is ServiceFactory kind 16). */
public final class DefaultLocals {
    public static final StateRecordFactory local = new StateRecordFactory(new ServiceFactory(16));

    private DefaultLocals() {
    }
}
