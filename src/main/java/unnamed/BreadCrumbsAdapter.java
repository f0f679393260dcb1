/*
 * Each node is a plain TextView built in code. onBindViewHolder picks padding, text, icon, size,
 * colour and background from the public fields, by position and by selectMode: position 0 is the
 * root and the last index is the last node. Changing a field does not affect rows already shown
 * until they are bound again. A click reports the holder's current position and node to
 * nodeClickListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorbreadcrumbs.BreadCrumbsView;

import java.util.ArrayList;

/**
 * The steps of a BreadCrumbsView: the root (its icon and, if visible, its name), the steps between
 * and the last step, each styled as the view's attributes say for normal and select mode.
 */
public final class BreadCrumbsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BreadCrumbsView view;
    public ArrayList<BreadCrumbNode> nodeList;
    public NodeClickListener nodeClickListener;
    public boolean selectMode;
    public boolean rootNameVisible;
    public boolean rootIconVisible = true;
    public int rootStartPadding, rootTopPadding, rootEndPadding, rootBottomPadding;
    public int nodeStartPadding, nodeTopPadding, nodeEndPadding, nodeBottomPadding;
    public int rootTextSize, rootSelectModeTextSize, nodeTextSize, nodeSelectModeTextSize, lastNodeTextSize, lastNodeSelectModeTextSize;
    public int rootTextColor, rootSelectModeTextColor, nodeTextColor, nodeSelectModeTextColor, lastNodeTextColor, lastNodeSelectModeTextColor;
    public Drawable rootDrawable, rootSelectModeDrawable;
    public Drawable nodeBackgroundDrawable, nodeSelectModeBackgroundDrawable, lastNodeBackgroundDrawable, lastNodeSelectModeBackgroundDrawable;

    public BreadCrumbsAdapter(BreadCrumbsView view) {
        this.view = view;
    }

    @Override
    public int getItemCount() {
        // A null nodeList counts as empty, so no rows are bound before a list is set.
        return this.nodeList == null ? 0 : this.nodeList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // The width wraps the name, and the height fills the strip, so the vertically centred text
        // lines up across nodes.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setMaxLines(1);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        BreadCrumbNode node = this.nodeList.get(position);
        boolean root = position == 0;
        // With a single node, position 0 is both root and last. Root styling then sets padding,
        // text, icon and colours, while the background comes from the last-node fields.
        boolean last = position == getItemCount() - 1;
        if (root) {
            text.setPadding(this.rootStartPadding, this.rootTopPadding, this.rootEndPadding, this.rootBottomPadding);
            // With rootNameVisible off, the root shows only its icon. An empty string is set
            // rather than leaving the text as it was, because the view may be reused from another
            // row.
            text.setText(this.rootNameVisible ? node.name : "");
            text.setCompoundDrawablesWithIntrinsicBounds(this.rootIconVisible ? (this.selectMode ? this.rootSelectModeDrawable : this.rootDrawable) : null, null, null, null);
            setTextSize(text, this.selectMode ? this.rootSelectModeTextSize : this.rootTextSize);
            text.setTextColor(this.selectMode ? this.rootSelectModeTextColor : this.rootTextColor);
        } else {
            text.setPadding(this.nodeStartPadding, this.nodeTopPadding, this.nodeEndPadding, this.nodeBottomPadding);
            text.setText(node.name);
            // Non-root rows clear compound drawables, so a reused root view does not carry its
            // icon over.
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (last) {
                setTextSize(text, this.selectMode ? this.lastNodeSelectModeTextSize : this.lastNodeTextSize);
                text.setTextColor(this.selectMode ? this.lastNodeSelectModeTextColor : this.lastNodeTextColor);
            } else {
                setTextSize(text, this.selectMode ? this.nodeSelectModeTextSize : this.nodeTextSize);
                text.setTextColor(this.selectMode ? this.nodeSelectModeTextColor : this.nodeTextColor);
            }
        }
        Drawable background;
        if (last) {
            background = this.selectMode ? this.lastNodeSelectModeBackgroundDrawable : this.lastNodeBackgroundDrawable;
        } else {
            background = this.selectMode ? this.nodeSelectModeBackgroundDrawable : this.nodeBackgroundDrawable;
        }
        // A null drawable here clears any background left from an earlier bind.
        text.setBackground(background);
        text.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, so inserts
            // or removals after binding still reach the right node. NO_POSITION during a pending
            // update is ignored.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && this.nodeClickListener != null) {
                this.nodeClickListener.onNodeClick(index, this.nodeList.get(index));
            }
        });
    }

    private static void setTextSize(TextView text, int sp) {
        // A size of 0 or less, such as a field left at its default 0, keeps the TextView's current
        // size; a positive value is applied in sp.
        if (sp > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }
}
