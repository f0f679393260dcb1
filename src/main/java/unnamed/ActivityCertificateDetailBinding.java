/*
 * Binds the certificate detail screen's views. bind looks up each required view by id in turn;
 * when one is missing, it throws with that id's resource name, so a layout change shows up at bind
 * time.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.R;

/**
 * View binding of activity_certificate_detail: the toolbar and the list of certificate details.
 */
public final class ActivityCertificateDetailBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public ActivityCertificateDetailBinding(ConstraintLayout root, Toolbar toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Binds an inflated activity_certificate_detail; a missing required view throws with its name.
     */
    public static ActivityCertificateDetailBinding bind(View view) {
        // missingId always holds the id last looked up, so the single throw below names whichever
        // view was not found: the toolbar when it is missing, otherwise the list.
        int missingId = R.id.custom_toolbar;
        Toolbar toolbar = view.findViewById(missingId);
        if (toolbar != null) {
            missingId = R.id.recyclerView_certificate;
            RecyclerView recyclerView = view.findViewById(missingId);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout, so binding any other kind of root view
                // throws ClassCastException.
                return new ActivityCertificateDetailBinding((ConstraintLayout) view, toolbar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
