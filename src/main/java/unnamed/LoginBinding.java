/*
 * Holds a bound root layout, its one required child and an int saying which layout produced them;
 * it only stores what the constructor gets.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_login_view: the root layout and its one required child (the login
 * view); kind tells which layout was bound.
 */
public final class LoginBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View child;

    public LoginBinding(int kind, ConstraintLayout root, View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
