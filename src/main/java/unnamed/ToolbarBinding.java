/*
 * Pairs a layout's root ConstraintLayout with its Toolbar so both views can be passed around as
 * one object.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    public ToolbarBinding(ConstraintLayout constraintLayout, Toolbar toolbar) {
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
    }
}
