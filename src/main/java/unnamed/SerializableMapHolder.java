/*
 * Starts with a new empty KeyToCollectionMap after checking that it is empty. The map field is
 * transient, so default serialization skips it.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableMapHolder extends BaseMapHolder implements Serializable {
    public final transient KeyToCollectionMap backingMap;

    public SerializableMapHolder() {
        super(0);
        KeyToCollectionMap keyToCollectionMap = new KeyToCollectionMap();
        if (!keyToCollectionMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.backingMap = keyToCollectionMap;
    }
}
