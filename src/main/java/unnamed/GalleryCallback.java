/*
 * Through the default notifyChanged, any generic Notifiable change notice reaches
 * onSettingsChanged.
 */
package unnamed;

/**
 * What GalleryActivity answers to: a reload of its items, and a change of the image settings (it is
 * one of the listeners AppPreferences tells of a fullscreen setting's change).
 */
public interface GalleryCallback extends Notifiable {
    void onReload();

    void onSettingsChanged();

    @Override
    default void notifyChanged() {
        onSettingsChanged();
    }
}
