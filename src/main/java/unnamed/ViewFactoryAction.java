/*
 * A single callable object whose kind, fixed at construction, selects one of six actions on a view
 * factory holder. Kinds 0 to 4 map to their own cases and any other kind runs the update block.
 * Every case except kind 2 returns the unit instance.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewFactoryAction extends LambdaBase implements Computation {

    public final int kind;
    public final ViewFactoryHolder holder;

    @Override
    public final Object invoke() {
        ViewFactoryHolder viewHolder = holder;
        switch (kind) {
            case 0: {
                // Kind 0 calls C() on the holder's layout node.
                viewHolder.getLayoutNode().C();
                return Unit2.INSTANCE;
            }
            case 1: {
                // Only re-run the update block while the view is attached to this holder.
                if (viewHolder.h0 && viewHolder.isAttachedToWindow() && viewHolder.getView().getParent() == viewHolder) {
                    // Reads made by the update block are observed with ON_UPDATE_CHANGED.
                    AndroidViewHolder.i(viewHolder).observeReads(viewHolder, ViewInteropCallbacks.ON_UPDATE_CHANGED, viewHolder.getUpdate());
                }
                return Unit2.INSTANCE;
            }
            case 2: {
                // Kind 2 saves the hierarchy state of D0 into a new SparseArray and returns that
                // array instead of the unit value.
                SparseArray<Parcelable> state = new SparseArray<>();
                viewHolder.D0.saveHierarchyState(state);
                return state;
            }
            case 3: {
                // Kind 3 runs the release block on D0 before passing the holder to m, and that
                // order is kept.
                viewHolder.getReleaseBlock().invoke(viewHolder.D0);
                ViewFactoryHolder.m(viewHolder);
                return Unit2.INSTANCE;
            }
            case 4: {
                // Kind 4 runs the reset block on D0.
                viewHolder.getResetBlock().invoke(viewHolder.D0);
                return Unit2.INSTANCE;
            }
            default: {
                // Kind 5, and any kind not matched above, runs the update block on D0.
                viewHolder.getUpdateBlock().invoke(viewHolder.D0);
                return Unit2.INSTANCE;
            }
        }
    }

    public ViewFactoryAction(ViewFactoryHolder viewFactoryHolder, int i) {
        super(0);
        kind = i;
        holder = viewFactoryHolder;
    }
}
