/*
 * Extends GridLayoutManager with a flag that can block vertical scrolling. A static helper reports
 * the item shown in the RecyclerView's middle attached child, together with that child's Y offset.
 */
package com.velveza.aifoto.plus.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.photo.beans.ItemInfo;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;

public class VelvezaGridLayoutManager extends GridLayoutManager {
    public boolean scrollEnabled = true;

    // The layout manager never reads its context, so none is passed.
    public VelvezaGridLayoutManager(int i10) {
        super((Context) null, i10);
    }

    public VelvezaGridLayoutManager(Context context, AttributeSet attributeSet, int i10, int i11) {
        super(context, attributeSet, i10, i11);
    }

    public static ItemInfo getCenterItemInfo(RecyclerView recyclerView, SparseArray sparseArray) {
        ItemInfo itemInfo = new ItemInfo();
        // Picks the middle attached child; for example, 7 children give index 3. With no children,
        // childAt is null and a default ItemInfo is returned.
        View childAt = recyclerView.getChildAt(recyclerView.getChildCount() / 2);
        if (childAt != null) {
            BaseItem baseItem = (BaseItem) childAt.getTag(R.id.nasMediaFile);
            if (baseItem instanceof TimeSpan) {
                // A section header: take the item right after it
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childAt);
                int position;
                if (viewHolder != null) {
                    position = viewHolder.getAbsoluteAdapterPosition();
                } else {
                    // Without a holder the position is -1, and the increment below turns it into
                    // 0.
                    position = -1;
                }
                position++;
                // valueAt takes an index into the SparseArray, not a key, so a header at adapter
                // position 5 reads index 6.
                baseItem = (BaseItem) sparseArray.valueAt(position);
            }
            // The Y always comes from the middle child, even when the item was swapped for the one
            // after a header.
            itemInfo.setY((int) childAt.getY());
            itemInfo.setBaseItem(baseItem);
        }
        return itemInfo;
    }

    @Override
    public final boolean canScrollVertically() {
        // Setting scrollEnabled to false stops vertical scrolling; when it is true, the result
        // still depends on the grid's own check.
        return this.scrollEnabled && super.canScrollVertically();
    }
}
