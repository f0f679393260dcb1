/*
 * Both references are stored as given, and nothing here invokes the saver.
 */
package unnamed;

/** A value with the saver that writes it (Compose's SaveableHolder; BindingFactory kind 24). */
public final class SavedValue {
    public final ValueSaver saver;
    public final Object value;

    public SavedValue(ValueSaver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }
}
