/*
 * Keeps one mutable entity field, null until the screen sets it; nothing else lives here.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * State of EditServerActivity: the saved server being edited, kept across configuration changes.
 */
public final class EditServerViewModel extends ViewModel {
    public NasLoginInfoEntity entity;
}
