/*
 * Holds the root scroll view, toolbar and login form inflated for the edit-server screen; getRoot
 * returns the scroll view as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.velveza.libraryasustorlogin.ui.view.LoginView;

/**
 * Views of activity_edit_server: the toolbar and the login form used to edit a saved server.
 */
public final class EditServerBinding {
    public final ScrollView root;
    public final Toolbar toolbar;
    public final LoginView loginView;
    /** The same login form, under the name the saved-server editor's save step reads (SuspendTaskLambda3 kind 15). */
    public final LoginView form;

    public EditServerBinding(ScrollView root, Toolbar toolbar, LoginView loginView) {
        this.root = root;
        this.toolbar = toolbar;
        this.loginView = loginView;
        // form is the very same LoginView object as loginView, so changes through either name
        // reach one form.
        this.form = loginView;
    }

    public final View getRoot() {
        return this.root;
    }
}
