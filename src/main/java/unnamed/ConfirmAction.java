/*
 * Handles a dialog button by asking the shared MultiRoleHandler to wake the device that entity
 * describes; with a null entity the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * The confirm button of the "wake on LAN" prompt of a server page (kind 13, ObjectWrapper2 kind
 * 11): wakes the chosen NAS, as the server list and server manager prompts do
 * (ActionDialogClickListener kinds 5 and 6).
 */
public final class ConfirmAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final NasLoginInfoEntity entity;

    public ConfirmAction(int kind, NasLoginInfoEntity entity) {
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The null check stops a dialog built without a chosen entity from passing null to
        // wakeDevice.
        if (this.entity != null) {
            MultiRoleHandler.getInstance().wakeDevice(this.entity);
        }
    }
}
