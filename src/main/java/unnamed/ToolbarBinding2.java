package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

// View binding holding a root ConstraintLayout and its Toolbar.
public final class ToolbarBinding2 {
    public final ConstraintLayout root;    // root ConstraintLayout
    public final Toolbar toolbar;
    public ToolbarBinding2(
            ConstraintLayout root,
            Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }
}
