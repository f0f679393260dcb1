/*
 * A List that can also produce a plain List, copy itself, fetch by index and add tracked
 * byte-string items.
 */
package unnamed;

import java.util.List;

public interface TrackableList extends List {
    List toPlainList();

    TrackableList copyList();

    Object getItemAt(int index);

    void addTracked(AbstractByteString item);
}
