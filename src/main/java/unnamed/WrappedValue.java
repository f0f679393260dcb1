/*
 * AppEvent subclass that only passes its payload to the AppEvent constructor.
 */
package unnamed;

public final class WrappedValue extends AppEvent {
    public WrappedValue(Object obj) {
        super(obj);
    }
}
