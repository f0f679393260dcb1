// Plain stand-in for a later material release's ListItemLayout (the served material is 1.11.0, which has no
// com.google.android.material.listitem package): a FrameLayout list item; called members only.
package com.google.android.material.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ListItemAccessibilityDelegate;

/**
 * A list item whose start and end parts (i0, j0: the first and last child once inflated) hold its
 * secondary buttons; those buttons are offered to accessibility services as actions of the item.
 */
public class ListItemLayout extends FrameLayout {
    public View i0;
    public View j0;

    public ListItemLayout(Context context) {
        this(context, null);
    }

    public ListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccessibilityDelegate(new ListItemAccessibilityDelegate(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            i0 = getChildAt(0);
            j0 = getChildAt(getChildCount() - 1);
        }
    }
}
