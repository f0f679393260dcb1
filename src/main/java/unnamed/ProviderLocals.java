/*
 * Holds one shared local created when the class is loaded, so every reader gets the same
 * StateRecordFactory object.
 */
package unnamed;

/** A composition local whose default is null (its default factory is ServiceFactory kind 21). */
public final class ProviderLocals {
    public static final StateRecordFactory local = new StateRecordFactory(new ServiceFactory(21));

    private ProviderLocals() {
    }
}
