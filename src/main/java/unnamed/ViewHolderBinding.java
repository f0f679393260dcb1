/*
 * Keeps views in public fields so screens can read them without a generated binding class. bind
 * fills only the information-panel group: it looks up each id under root and throws as soon as one
 * is missing. The server-list fields stay null until ServerListDialog sets them, and on an
 * instance made with the empty constructor every field starts null. Several fields hold the very
 * same View object, so a change made through one alias shows through all of them.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.R;

/**
 * View binding of two small layouts whose views the screens read through casts:
 * <ul>
 * <li>the media information panel (layout_information) of the gallery / full-screen pages: made by
 * {@link #bind(View)}. Its title is also read as titleView / nameView / mediaName, its description as
 * descriptionView / mediaDescription, its tag list as tagsRecycler, its tag row as tagsContainer and its
 * file information list as infoRecycler: each pair names the same view.</li>
 * <li>the server list dialog: made empty and filled view by view by {@link ServerListDialog}.</li>
 * </ul>
 */
public final class ViewHolderBinding {
    /**
     * Set by bind. With the empty constructor it stays null until the caller sets it.
     */
    public View root;

    // information panel
    public View infoToggle;
    public View mapCard;
    public View mapButton;
    public View title;
    public View titleView;
    public View nameView;
    public View mediaName;
    public View description;
    public View descriptionView;
    public View mediaDescription;
    public View infoRow;
    public View tagsContainer;
    public View tagList;
    public View tagsRecycler;
    public View infoList;
    public View infoRecycler;

    // server list dialog
    public View accountText;
    public View cancelIcon;
    public View logoutDivider;
    public View logoutLayout;
    public View serverList;
    public View serverNameText;
    public View settingsIcon;
    public View userIcon;

    public ViewHolderBinding() {
    }

    /**
     * Binds the information panel under root. Like a generated binding, a missing view fails with
     * "Missing required view with ID: ..." naming it.
     */
    public static ViewHolderBinding bind(View root) {
        ViewHolderBinding binding = new ViewHolderBinding();
        binding.root = root;
        // Lookups run one after another, and the first missing id throws, so a partly filled
        // binding is never returned.
        binding.infoToggle = required(root, R.id.info_toggle);
        binding.mapCard = required(root, R.id.info_map_card);
        binding.mapButton = required(root, R.id.info_map_button);
        // Looked up once and shared, so the four title fields can never point at different views.
        View title = required(root, R.id.info_name);
        binding.title = title;
        binding.titleView = title;
        binding.nameView = title;
        binding.mediaName = title;
        View description = required(root, R.id.info_description);
        binding.description = description;
        binding.descriptionView = description;
        binding.mediaDescription = description;
        View row = required(root, R.id.info_row);
        binding.infoRow = row;
        binding.tagsContainer = row;
        View tags = required(root, R.id.info_tag_recycler);
        binding.tagList = tags;
        binding.tagsRecycler = tags;
        View infos = required(root, R.id.info_recycler);
        binding.infoList = infos;
        binding.infoRecycler = infos;
        return binding;
    }

    /**
     * findViewById searches root and all its descendants. A null result is turned into an
     * exception right away, naming the full resource, instead of failing later at the first field
     * access.
     */
    private static View required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
