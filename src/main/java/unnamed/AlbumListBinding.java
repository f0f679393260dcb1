/*
 * Every field is a plain View that stays null unless the code building the binding assigns it. A
 * binding from inflate therefore has only root and the NAS status fields, and the album-list
 * fields are set elsewhere. Callers must cast each field to the widget type they expect.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.velveza.aifoto.plus.R;

/**
 * A view binding whose fields hold plain views (the callers cast each one), in the one shape that
 * two layouts share here: the album list fragment (root ScrollView, the smart/general/shared album
 * lists with their "view all" links and the progress bar; built by AlbumListFragment) and the NAS
 * status screens (root ConstraintLayout, image, NAS name, title, explanation, two progress bars and
 * the cancel link; built by {@link #inflate} for restart / volume removal, and by
 * NasCertificateInvalidActivity for its certificate layout).
 */
public final class AlbumListBinding {
    public View root;

    // album list fragment
    public View albumProgress;
    public View generalAlbumRecyclerView;
    public View generalViewAll;
    public View shareWithMeGroup;
    public View shareWithMeRecyclerView;
    public View shareWithMeViewAll;
    public View smartAlbumRecyclerView;

    // NAS status screens
    public View imageView;
    public View labelView;
    public View messageView;
    public View detailView;
    public View headerView;
    public View auxView;
    public View cancelView;

    public AlbumListBinding() {
    }

    /** Inflates the NAS status layout (activity_nas_status) and binds its views. */
    public static AlbumListBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view is returned detached for the caller to
        // set as content, and its root layout parameters are not resolved against any parent.
        View view = inflater.inflate(R.layout.activity_nas_status, null, false);
        AlbumListBinding binding = new AlbumListBinding();
        binding.root = view;
        // Each lookup returns null when the id is absent from the layout, and that null is stored
        // as is.
        binding.imageView = view.findViewById(R.id.nas_status_image);
        binding.labelView = view.findViewById(R.id.nas_status_name);
        binding.messageView = view.findViewById(R.id.nas_status_title);
        binding.detailView = view.findViewById(R.id.nas_status_explain);
        binding.headerView = view.findViewById(R.id.nas_status_progress);
        binding.auxView = view.findViewById(R.id.nas_status_progress_small);
        binding.cancelView = view.findViewById(R.id.nas_status_cancel);
        return binding;
    }
}
