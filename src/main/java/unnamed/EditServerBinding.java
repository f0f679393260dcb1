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

    public EditServerBinding(ScrollView root, Toolbar toolbar, LoginView loginView) {
        this.root = root;
        this.toolbar = toolbar;
        this.loginView = loginView;
    }

    public final View getRoot() {
        return this.root;
    }
}
