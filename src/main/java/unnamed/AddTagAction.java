/*
 * Wraps an AlbumRepository built for the tag work and runs it on click, so a toolbar can treat
 * this like any other Clickable. The two constructors differ only in the host they pass on.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The "add tag" toolbar action of the photo grids: opens the tag editor (TagActivity) for the ids
 * of the chosen photos. The work is AlbumRepository kind 19 (its (host, ids) constructors and
 * onAction), which this action runs on click.
 */
public final class AddTagAction implements Clickable {
    public final AlbumRepository action;

    /** An action hosted by a photo grid fragment. */
    public AddTagAction(PhotoFragment fragmentHost, ArrayList mediaIds) {
        // The raw list is cast to ArrayList<String> without a check, so a non-string element fails
        // only later, when it is read as a String.
        this.action = new AlbumRepository(fragmentHost, (ArrayList<String>) mediaIds);
    }

    /** An action hosted by an activity (folder detail, search). */
    public AddTagAction(AppCompatActivity activity, ArrayList mediaIds) {
        this.action = new AlbumRepository(activity, (ArrayList<String>) mediaIds);
    }

    @Override
    public final void onClick() {
        this.action.onAction();
    }
}
