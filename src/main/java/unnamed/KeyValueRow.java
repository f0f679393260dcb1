/*
 * Immutable holder of the four view references of one inflated toolbar, all created together.
 */
package unnamed;

/**
 * Views of the login screen's toolbar (login_toolbar): its root, logo, settings button and title.
 * They are held untyped and cast where read.
 */
public final class KeyValueRow {
    public final Object root;
    public final Object iconImage;
    public final Object settingsButton;
    public final Object titleText;

    /**
     * Arguments are stored as given, without casts, so a wrong type surfaces only where a field is
     * read and cast.
     */
    public KeyValueRow(Object root, Object iconImage, Object settingsButton, Object titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.settingsButton = settingsButton;
        this.titleText = titleText;
    }
}
