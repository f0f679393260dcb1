/*
 * View-binding holder for the login container layout: it wraps the root ConstraintLayout, and
 * getRoot returns that same instance typed as a plain View.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_login_container: the root that hosts the login fragment container.
 */
public final class LoginContainerBinding {
    public final ConstraintLayout root;

    public LoginContainerBinding(ConstraintLayout root) {
        this.root = root;
    }

    public final View getRoot() {
        return this.root;
    }
}
