/*
 * Pairs a root constraint layout with its toolbar; both are set once by the constructor and never
 * change.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ConstraintToolbarBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    public ConstraintToolbarBinding(ConstraintLayout constraintLayout, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.toolbar = materialToolbar;
    }
}
