/*
 * Displays a horizontal list of BreadCrumbNode items as a RecyclerView and acts as the single
 * place where its BreadCrumbsAdapter and DividerDecoration are configured. The constructor reads
 * XML attributes into fields of both helpers, then attaches a horizontal LinearLayoutManager, the
 * adapter and the decoration. Each public setter writes one adapter or decoration field and then
 * asks for the smallest refresh that covers it. Root settings refresh position 0, last-node
 * settings refresh the final position, and general node settings rebind every item. The
 * select-mode flag is kept in three places (decoration, adapter and the view background), and
 * setSelectedMode updates all three together.
 */
package com.velveza.libraryasustorbreadcrumbs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.BreadCrumbsAdapter;
import unnamed.DisplayItem;
import unnamed.DividerDecoration;
import unnamed.Exceptions;
import unnamed.BreadCrumbNode;
import unnamed.NodeClickListener;
import com.velveza.aifoto.plus.R;

/**
 * The type parameter is used only by setRoot, which needs getDisplayName from the DisplayItem
 * bound; the node list itself always holds BreadCrumbNode, whatever T is.
 */
public class BreadCrumbsView<T extends DisplayItem> extends RecyclerView {
    public static final int FIRST_INDEX = 0;

    /**
     * Created once in the constructor and never replaced, so every setter can write its fields
     * directly. It owns nodeList, which the other methods read through getNodeList and
     * getNodeCount.
     */
    public final BreadCrumbsAdapter adapter;
    /**
     * Receives the offsets, drawables and select flag read from XML; it is registered as an item
     * decoration only after those values are set.
     */
    public final DividerDecoration dividerDecoration;

    /**
     * Stay 0 when the view is built without attributes, and 0 as an ARGB int is fully transparent.
     * With attributes, both default to white. setSelectedMode reads these two fields, so later
     * changes take effect on its next call.
     */
    public int normalBackgroundColor = 0;
    public int selectModeBackgroundColor = 0;

    public BreadCrumbsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Horizontal and not reversed, so position 0 (the root) sits at the start edge and the
        // last node at the end.
        LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.adapter = new BreadCrumbsAdapter(this);
        this.dividerDecoration = new DividerDecoration(this);

        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                // The TypedArray must be recycled, and the surrounding finally block does so even
                // if a getter throws partway through.
                typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BreadCrumbsView);

                // Both background colours are stored in fields rather than locals because
                // setSelectedMode picks between them later.
                normalBackgroundColor = typedArray.getColor(R.styleable.BreadCrumbsView_normalBackgroundColor, Color.WHITE);
                selectModeBackgroundColor = typedArray.getColor(R.styleable.BreadCrumbsView_selectModeBackgroundColor, Color.WHITE);
                // Select mode defaults to off, root name to hidden and root icon to shown when the
                // attributes are absent.
                boolean selectMode = typedArray.getBoolean(R.styleable.BreadCrumbsView_selectMode, false);
                boolean rootNameVisible = typedArray.getBoolean(R.styleable.BreadCrumbsView_rootNameVisible, false);
                boolean rootIconVisible = typedArray.getBoolean(R.styleable.BreadCrumbsView_rootIconVisible, true);
                // Each dp default is converted to pixels and truncated by the int cast; for
                // example, 8dp at a density of 2.75 gives 22.0, so 22px.
                int rootStartOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootStartOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                int rootTopOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootTopOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                int rootEndOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootEndOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                int rootBottomOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootBottomOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                // Root and node paddings default to 4dp, half the 8dp default used for the
                // offsets.
                int rootStartPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootStartPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int rootTopPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootTopPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int rootEndPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootEndPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int rootBottomPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootBottomPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int nodeStartPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_nodeStartPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int nodeTopPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_nodeTopPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int nodeEndPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_nodeEndPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int nodeBottomPadding = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_nodeBottomPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                int dividerStartOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_dividerStartOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                int dividerTopOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_dividerTopOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                int dividerEndOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_dividerEndOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                int dividerBottomOffset = typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_dividerBottomOffset, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                // TypedArray.getDrawable returns null for an unset attribute, so any of these
                // eight drawables can reach the adapter or decoration as null.
                Drawable rootDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_rootDrawable);
                Drawable rootSelectModeDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_rootSelectModeDrawable);
                Drawable dividerNormalModeDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_dividerNormalModeDrawable);
                Drawable dividerSelectModeDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_dividerSelectModeDrawable);
                Drawable nodeBackgroundDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_nodeBackgroundDrawable);
                Drawable nodeSelectModeBackgroundDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_nodeSelectModeBackgroundDrawable);
                Drawable lastNodeBackgroundDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_lastNodeBackgroundDrawable);
                Drawable lastNodeSelectModeBackgroundDrawable = typedArray.getDrawable(R.styleable.BreadCrumbsView_lastNodeSelectModeBackgroundDrawable);
                // Text colours default to black in normal mode and white in select mode for the
                // root, the inner nodes and the last node alike.
                int rootTextColor = typedArray.getColor(R.styleable.BreadCrumbsView_rootTextColor, Color.BLACK);
                int rootSelectModeTextColor = typedArray.getColor(R.styleable.BreadCrumbsView_rootSelectModeTextColor, Color.WHITE);
                int nodeTextColor = typedArray.getColor(R.styleable.BreadCrumbsView_nodeTextColor, Color.BLACK);
                int nodeSelectModeTextColor = typedArray.getColor(R.styleable.BreadCrumbsView_nodeSelectModeTextColor, Color.WHITE);
                int lastNodeTextColor = typedArray.getColor(R.styleable.BreadCrumbsView_lastNodeTextColor, Color.BLACK);
                int lastNodeSelectModeTextColor = typedArray.getColor(R.styleable.BreadCrumbsView_lastNodeSelectModeTextColor, Color.WHITE);
                // The size is read in pixels and converted back through pxToSp, so the adapter
                // stores whole scaled-pixel values; the public text-size setters write the same
                // fields and so take values in that unit. With the 14dp default, a density of 3.0
                // and a font scale of 1.0, this is 42px, which becomes 14.
                int rootTextSize = (int) pxToSp(typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics())));
                int rootSelectModeTextSize = (int) pxToSp(typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_rootSelectModeTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics())));
                int nodeTextSize = (int) pxToSp(typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_nodeTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics())));
                int nodeSelectModeTextSize = (int) pxToSp(typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_nodeSelectModeTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics())));
                int lastNodeTextSize = (int) pxToSp(typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_lastNodeTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics())));
                int lastNodeSelectModeTextSize = (int) pxToSp(typedArray.getDimensionPixelSize(R.styleable.BreadCrumbsView_lastNodeSelectModeTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics())));

                dividerDecoration.rootStartOffset = rootStartOffset;
                dividerDecoration.rootTopOffset = rootTopOffset;
                dividerDecoration.rootEndOffset = rootEndOffset;
                dividerDecoration.rootBottomOffset = rootBottomOffset;
                dividerDecoration.dividerStartOffset = dividerStartOffset;
                dividerDecoration.dividerTopOffset = dividerTopOffset;
                dividerDecoration.dividerEndOffset = dividerEndOffset;
                dividerDecoration.dividerBottomOffset = dividerBottomOffset;

                // The decoration and the adapter each keep their own copy of the select flag; both
                // must be set, as here and in setSelectedMode, or dividers and items would draw in
                // different modes.
                dividerDecoration.selectMode = selectMode;
                dividerDecoration.normalDrawable = dividerNormalModeDrawable;
                dividerDecoration.selectModeDrawable = dividerSelectModeDrawable;

                // Every write below is followed by the refresh that matches its scope: a full
                // rebind for flags and styles that apply to all nodes, position 0 for root styles,
                // and the last position for last-node styles. During construction these calls only
                // reach the adapter when its list already has entries.
                adapter.selectMode = selectMode;
                adapter.notifyDataSetChanged();
                adapter.rootNameVisible = rootNameVisible;
                notifyRootChanged();
                adapter.rootIconVisible = rootIconVisible;
                notifyRootChanged();
                adapter.rootStartPadding = rootStartPadding;
                adapter.rootTopPadding = rootTopPadding;
                adapter.rootEndPadding = rootEndPadding;
                adapter.rootBottomPadding = rootBottomPadding;
                notifyRootChanged();
                adapter.nodeStartPadding = nodeStartPadding;
                adapter.nodeTopPadding = nodeTopPadding;
                adapter.nodeEndPadding = nodeEndPadding;
                adapter.nodeBottomPadding = nodeBottomPadding;
                adapter.notifyDataSetChanged();
                adapter.rootTextSize = rootTextSize;
                notifyRootChanged();
                adapter.rootSelectModeTextSize = rootSelectModeTextSize;
                notifyRootChanged();
                adapter.nodeTextSize = nodeTextSize;
                adapter.notifyDataSetChanged();
                adapter.nodeSelectModeTextSize = nodeSelectModeTextSize;
                adapter.notifyDataSetChanged();
                adapter.lastNodeTextSize = lastNodeTextSize;
                notifyLastNodeChanged();
                adapter.lastNodeSelectModeTextSize = lastNodeSelectModeTextSize;
                notifyLastNodeChanged();
                adapter.rootTextColor = rootTextColor;
                notifyRootChanged();
                adapter.rootSelectModeTextColor = rootSelectModeTextColor;
                notifyRootChanged();
                adapter.nodeTextColor = nodeTextColor;
                adapter.notifyDataSetChanged();
                adapter.nodeSelectModeTextColor = nodeSelectModeTextColor;
                adapter.notifyDataSetChanged();
                adapter.lastNodeTextColor = lastNodeTextColor;
                notifyLastNodeChanged();
                adapter.lastNodeSelectModeTextColor = lastNodeSelectModeTextColor;
                notifyLastNodeChanged();
                adapter.rootDrawable = rootDrawable;
                notifyRootChanged();
                adapter.rootSelectModeDrawable = rootSelectModeDrawable;
                notifyRootChanged();
                adapter.nodeBackgroundDrawable = nodeBackgroundDrawable;
                adapter.notifyDataSetChanged();
                adapter.nodeSelectModeBackgroundDrawable = nodeSelectModeBackgroundDrawable;
                adapter.notifyDataSetChanged();
                adapter.lastNodeBackgroundDrawable = lastNodeBackgroundDrawable;
                notifyLastNodeChanged();
                adapter.lastNodeSelectModeBackgroundDrawable = lastNodeSelectModeBackgroundDrawable;
                notifyLastNodeChanged();
                // Applied once here because no other code sets the background at build time;
                // afterwards only setSelectedMode changes it.
                setBackgroundColor(selectMode ? selectModeBackgroundColor : normalBackgroundColor);
            } finally {
                if (typedArray != null) typedArray.recycle();
            }
        }
        // Attaching the layout manager, adapter and decoration after the attributes are read means
        // the first layout already uses the configured values. Without attributes, all three are
        // still attached using the adapter's and decoration's own defaults.
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        addItemDecoration(dividerDecoration);
    }

    // Refreshes the root item when the list has entries.
    private void notifyRootChanged() {
        // Guards against a null or empty list, so root setters can be called before any nodes
        // exist without asking the adapter to refresh a position that is not there.
        ArrayList<BreadCrumbNode> nodeList = adapter.nodeList;
        if (nodeList != null && !nodeList.isEmpty()) {
            adapter.notifyItemChanged(0);
        }
    }

    // Refreshes the last item when the list has entries.
    private void notifyLastNodeChanged() {
        // With a single node, the last position is 0, so a last-node setting then refreshes the
        // same item as a root setting.
        ArrayList<BreadCrumbNode> nodeList = adapter.nodeList;
        if (nodeList != null && !nodeList.isEmpty()) {
            adapter.notifyItemChanged(adapter.nodeList.size() - 1);
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it passes the list and the value 1 to
     * Exceptions.getFromEnd and casts the result to BreadCrumbNode.
     */
    public BreadCrumbNode getLastNode() {
        final ArrayList<BreadCrumbNode> nodeList = getNodeList();
        if (nodeList == null || nodeList.isEmpty()) {
            return null;
        }
        return (BreadCrumbNode) Exceptions.getFromEnd(1, nodeList);
    }

    /**
     * Counts through the adapter's getItemCount rather than the list, so the answer is whatever
     * the adapter reports, including for a null list.
     */
    public int getNodeCount() {
        return adapter.getItemCount();
    }

    /**
     * Returns the adapter's own list object, so callers that change it directly must also trigger
     * an adapter refresh, since nothing here does it for them.
     */
    public ArrayList<BreadCrumbNode> getNodeList() {
        return adapter.nodeList;
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale, and truncates toward zero;
     * for example, 42px with a scaledDensity of 3.9 gives 10.77, so 10. A zero scaledDensity would
     * give infinity, which the int cast turns into Integer.MAX_VALUE.
     */
    public final int pxToSp(int px) {
        final float density = getResources().getDisplayMetrics().scaledDensity;

        return (int)(px / density);
    }

    /**
     * Unlike the adapter setters, this and setDivideSelectModeDrawableResourceId only store the
     * drawable and request no refresh themselves. An unknown id makes Resources.getDrawable throw
     * Resources.NotFoundException.
     */
    public void setDivideDrawableResourceId(@DrawableRes int resId) {
        dividerDecoration.normalDrawable = getResources().getDrawable(resId, null);
    }

    public void setDivideSelectModeDrawableResourceId(@DrawableRes int resId) {
        dividerDecoration.selectModeDrawable = getResources().getDrawable(resId, null);
    }

    /**
     * Last-node setters refresh only the final position, which does nothing while the list is null
     * or empty.
     */
    public void setLastNodeBackgroundResourceId(@DrawableRes int resId) {
        adapter.lastNodeBackgroundDrawable = getResources().getDrawable(resId, null);
        notifyLastNodeChanged();
    }

    public void setLastNodeSelectModeBackgroundResourceId(@DrawableRes int resId) {
        adapter.lastNodeSelectModeBackgroundDrawable = getResources().getDrawable(resId, null);
        notifyLastNodeChanged();
    }

    public void setLastNodeSelectModeTextColor(int color) {
        adapter.lastNodeSelectModeTextColor = color;
        notifyLastNodeChanged();
    }

    public void setLastNodeSelectModeTextSize(int size) {
        adapter.lastNodeSelectModeTextSize = size;
        notifyLastNodeChanged();
    }

    public void setLastNodeTextColor(int color) {
        adapter.lastNodeTextColor = color;
        notifyLastNodeChanged();
    }

    public void setLastNodeTextSize(int size) {
        adapter.lastNodeTextSize = size;
        notifyLastNodeChanged();
    }

    /**
     * Node-wide styles apply to every item, so this and the other node setters rebind the whole
     * list rather than a single position.
     */
    public void setNodeBackgroundResourceId(@DrawableRes int resId) {
        adapter.nodeBackgroundDrawable = getResources().getDrawable(resId, null);
        adapter.notifyDataSetChanged();
    }

    public void setNodeClickListener(NodeClickListener listener) {

    }

    /**
     * Stores the caller's list by reference and rebinds every item; the view and the caller then
     * share one list object.
     */
    public void setNodeList(ArrayList<BreadCrumbNode> nodeList) {
        if (adapter == null) {
            return;
        }
        adapter.nodeList = nodeList;
        adapter.notifyDataSetChanged();
    }

    public void setNodeSelectModeBackgroundResourceId(@DrawableRes int resId) {
        adapter.nodeSelectModeBackgroundDrawable = getResources().getDrawable(resId, null);
        adapter.notifyDataSetChanged();
    }

    public void setNodeSelectModeTextColor(int color) {
        adapter.nodeSelectModeTextColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setNodeSelectModeTextSize(int size) {
        adapter.nodeSelectModeTextSize = size;
        adapter.notifyDataSetChanged();
    }

    public void setNodeTextColor(int color) {
        adapter.nodeTextColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setNodeTextSize(int size) {
        adapter.nodeTextSize = size;
        adapter.notifyDataSetChanged();
    }

    /**
     * A null root is ignored and the current list is kept. Otherwise any existing trail is
     * discarded and replaced by a new list holding one node whose only field set here is name,
     * taken from getDisplayName.
     */
    public void setRoot(T root) {
        if (root == null) {
            return;
        }
        BreadCrumbNode rootNode = new BreadCrumbNode();
        rootNode.name = root.getDisplayName();
        ArrayList<BreadCrumbNode> nodeList = new ArrayList<>();
        nodeList.add(rootNode);
        adapter.nodeList = nodeList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Root setters refresh position 0 only, which is a no-op until the list has at least one node.
     */
    public void setRootDrawableResourceId(@DrawableRes int resId) {
        adapter.rootDrawable = getResources().getDrawable(resId, null);
        notifyRootChanged();
    }

    /**
     * Only the adapter flag changes here; the root item is refreshed so the change shows, but
     * nothing else is redrawn.
     */
    public void setRootIconVisible(boolean visible) {
        adapter.rootIconVisible = visible;
        notifyRootChanged();
    }

    public void setRootNameVisible(boolean visible) {
        adapter.rootNameVisible = visible;
        notifyRootChanged();
    }

    public void setRootSelectModeDrawableResourceId(@DrawableRes int resId) {
        adapter.rootSelectModeDrawable = getResources().getDrawable(resId, null);
        notifyRootChanged();
    }

    public void setRootSelectModeTextColor(int color) {
        adapter.rootSelectModeTextColor = color;
        notifyRootChanged();
    }

    public void setRootSelectModeTextSize(int size) {
        adapter.rootSelectModeTextSize = size;
        notifyRootChanged();
    }

    public void setRootTextColor(int color) {
        adapter.rootTextColor = color;
        notifyRootChanged();
    }

    public void setRootTextSize(int size) {
        adapter.rootTextSize = size;
        notifyRootChanged();
    }

    /**
     * Writes the flag to the decoration and adapter, rebinds every item so nodes switch to their
     * select-mode styles, and swaps the background between the two stored colours. For example,
     * passing true with selectModeBackgroundColor still 0 (a view built without attributes) makes
     * the background transparent.
     */
    public void setSelectedMode(boolean selectedMode) {
        dividerDecoration.selectMode = selectedMode;
        adapter.selectMode = selectedMode;
        adapter.notifyDataSetChanged();
        setBackgroundColor(selectedMode ? selectModeBackgroundColor : normalBackgroundColor);
    }
}
