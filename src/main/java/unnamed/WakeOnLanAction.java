/*
 * Wraps ActionDialogClickListener so the same body can act as a DialogInterface click listener.
 * The constructor builds one delegate from kind, screen and entity, and every click is passed to
 * it with the dialog and button unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * The confirm button of the "wake on LAN" prompt of the server list (kind 5, ServerListActivity)
 * and the server manager (kind 6, ServerManagerActivity): wakes the chosen NAS. It is the
 * ActionDialogClickListener body of the same kind, which takes the screen first and the entity
 * second.
 */
public final class WakeOnLanAction implements DialogInterface.OnClickListener {
    public final ActionDialogClickListener action;

    public WakeOnLanAction(int kind, Object activity, NasLoginInfoEntity entity) {
        this.action = new ActionDialogClickListener(kind, activity, entity);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.onClick(dialog, which);
    }
}
