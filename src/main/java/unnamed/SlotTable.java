/*
 * Tracks the slots of one subcompose pass: keyHasher keeps the ids in order, slots maps each id to
 * its handle, and trim disposes everything past a given position.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * The slots of a subcomposed layout: the composed slot ids in order (keyHasher), the handle of each
 * slot by its id (slots, each a Disposable), how many slots the last pass used (size) and the index
 * after the last slot composed in this pass (cursor).
 */
public final class SlotTable {
    public int size;
    public int cursor;
    public final MutableScatterMap<Object, Object> slots = new MutableScatterMap<>();
    public final SlotKeyIndex keyHasher = new SlotKeyIndex();

    /** Drops the slots from position start on: each one's handle is disposed. */
    public void trim(int start) {
        // Walking from the end removes ids without shifting the ones still to visit. A start past
        // the end does nothing, and a negative start stops at 0.
        for (int i = keyHasher.ids.size() - 1; i >= start && i >= 0; i--) {
            Object handle = slots.remove(keyHasher.ids.remove(i));
            if (handle instanceof Disposable) {
                ((Disposable) handle).dispose();
            }
        }
    }
}
