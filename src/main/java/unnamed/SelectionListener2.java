/*
 * Has a single abstract method, so a Java lambda or method reference can serve as the saved-server
 * list's row listener.
 */
package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * Told when a row of the saved-server list is picked: the row's view and its login, or null for
 * the footer row that adds a server.
 */
public interface SelectionListener2 {
    void onSelected(View view, NasLoginInfoEntity entity);
}
