/*
 * Mutable holder for a RecyclerView, an anchor position, start and end offsets and a dirty flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSnapshot {
    public boolean dirty;
    public int startOffset;
    public int endOffset;
    public RecyclerView recyclerView;
    public int anchorPosition;
}
