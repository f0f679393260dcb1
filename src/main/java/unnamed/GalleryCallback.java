package unnamed;

/** What GalleryActivity answers to: a reload of its items, and a change of the image settings. */
public interface GalleryCallback {
    void onReload();

    void onSettingsChanged();
}
