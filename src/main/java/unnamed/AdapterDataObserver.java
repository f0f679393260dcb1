/*
 * Base observer for adapter data changes: every callback except onItemRangeInserted defaults to
 * doing nothing, and the payload form of onItemRangeChanged drops obj and calls the two-argument
 * form.
 */
package unnamed;

public abstract class AdapterDataObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int i, int i2) {
    }

    public void onItemRangeChanged(int i, int i2, Object obj) {
        onItemRangeChanged(i, i2);
    }

    public abstract void onItemRangeInserted(int i, int i2);

    public void onItemRangeRemoved(int i, int i2) {
    }

    public void onItemRangeMoved(int i, int i2) {
    }

    public void onStateChanged() {
    }
}
