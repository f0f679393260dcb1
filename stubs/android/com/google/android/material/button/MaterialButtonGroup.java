// Plain stand-in for material 1.12+'s MaterialButtonGroup (the served material is 1.11.0, which has
// no such class): a horizontal LinearLayout of MaterialButtons; called members only.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bare LinearLayout; the library group also reshapes its buttons' corners.
 */
public class MaterialButtonGroup extends LinearLayout {
    /** A static (under its short name) the group's child-order comparator reads before comparing; its value is not used. */
    public static int w0;

    public MaterialButtonGroup(Context context) {
        this(context, null);
    }

    public MaterialButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
