/*
 * Holds the saved-server list screen's root, toolbar and RecyclerView exactly as they are passed
 * in. Nothing here looks views up or checks them for null, and getRoot returns the layout for
 * setContentView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_login_list, the saved-server list: its toolbar and the list.
 */
public final class ActivityLoginListBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public ActivityLoginListBinding(LinearLayout root, Toolbar toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public final View getRoot() {
        return this.root;
    }
}
