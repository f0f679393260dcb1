/*
 * Checks and wraps the server manager screen's views. bind looks up each required child of an
 * inflated layout in turn, and either builds the binding or throws, naming the first view that is
 * missing. The constructor on its own trusts its arguments.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_server_manager: the toolbar, the row that switches the sync of the
 * server list with the sibling apps (and its switch), and the list of saved servers.
 */
public final class ActivityServerManagerBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final LinearLayout toggleRow;
    public final SwitchCompat toggleSwitch;
    public final RecyclerView recyclerView;

    public ActivityServerManagerBinding(LinearLayout root, Toolbar toolbar, LinearLayout toggleRow, SwitchCompat toggleSwitch,
            RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.toggleRow = toggleRow;
        this.toggleSwitch = toggleSwitch;
        this.recyclerView = recyclerView;
    }

    public final LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Binds an inflated activity_server_manager; a missing required view throws with its name.
     */
    public static ActivityServerManagerBinding bind(View view) {
        // missingId is reassigned just before each lookup, so when a lookup fails it still holds
        // the id that was not found, and the throw below reports exactly that view.
        int missingId = com.velveza.libraryasustorlogin.R.id.custom_toolbar;
        Toolbar toolbar = view.findViewById(missingId);
        if (toolbar != null) {
            missingId = com.velveza.libraryasustorlogin.R.id.serverList_sync_layout;
            LinearLayout toggleRow = view.findViewById(missingId);
            if (toggleRow != null) {
                missingId = com.velveza.libraryasustorlogin.R.id.serverList_sync_switch;
                SwitchCompat toggleSwitch = view.findViewById(missingId);
                if (toggleSwitch != null) {
                    missingId = com.velveza.libraryasustorlogin.R.id.recyclerView_serverList;
                    RecyclerView recyclerView = view.findViewById(missingId);
                    if (recyclerView != null) {
                        // The root itself is cast, so a view that is not a LinearLayout fails with
                        // ClassCastException here even when all of its children are present.
                        return new ActivityServerManagerBinding((LinearLayout) view, toolbar, toggleRow, toggleSwitch, recyclerView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
