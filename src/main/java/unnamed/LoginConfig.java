/*
 * Read-only settings that a host screen supplies to the login view, which uses them to choose
 * editability, header look and the entity that prefills the form.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * What a host screen tells the login view: whether the form is read-only (editing a saved
 * server, which also hides the header and the login button), the header's title, icon and
 * background, and the entity to fill the form with.
 */
public interface LoginConfig {
    boolean isReadOnly();

    String getToolbarTitle();

    int getIconRes();

    int getBackgroundRes();

    NasLoginInfoEntity getEntity();
}
