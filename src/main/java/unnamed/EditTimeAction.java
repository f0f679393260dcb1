/*
 * Adapts a LoginController to a click: one controller is built at construction from either host
 * and the items, and each onClick calls its i().
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The "edit time" toolbar action of the photo grids: the time of the first chosen photo is read
 * and the editor (EditTimeActivity) opens for all of them. The work is LoginController's photo
 * part (its (host, items) constructors and i()), which this action runs on click.
 */
public final class EditTimeAction implements Clickable {
    public final LoginController action;

    /** An action hosted by a photo grid fragment. */
    public EditTimeAction(PhotoFragment fragmentHost, ArrayList items) {
        this.action = new LoginController(fragmentHost, items);
    }

    /** An action hosted by an activity (folder detail, search). */
    public EditTimeAction(AppCompatActivity activity, ArrayList items) {
        this.action = new LoginController(activity, items);
    }

    @Override
    public final void onClick() {
        // The same controller runs on every click; nothing here resets it between clicks.
        this.action.i();
    }
}
