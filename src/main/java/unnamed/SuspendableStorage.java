/*
 * Serializable mutable int holder whose toString returns just the number.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendableStorage implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
