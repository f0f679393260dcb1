package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil.Callback under the short names the app's DiffUtil.calculateDiff
 * (ProviderAccountList.computeDiff) calls: f = getOldListSize, e = getNewListSize,
 * b = areItemsTheSame.
 */
public abstract class BaseDiffCallback extends DiffUtil.Callback {

    public final int f() {
        return getOldListSize();
    }

    public final int e() {
        return getNewListSize();
    }

    public final boolean b(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
