/*
 * Holds one shared boolean; getFlag and setFlag read and write the same value field, so a change
 * made through either is seen through both.
 */
package unnamed;

/**
 * A mutable boolean shared between a coroutine body and the code it hands it to (Kotlin's
 * Ref.BooleanRef): Java reads it as value, Kotlin as flag.
 */
public final class FlagHolder {
    public boolean value;

    public final boolean getFlag() {
        return this.value;
    }

    public final void setFlag(boolean flag) {
        this.value = flag;
    }
}
