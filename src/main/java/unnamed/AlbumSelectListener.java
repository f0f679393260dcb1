/*
 * Handles clicks on album items in the location screen. In mode 0 a click drills down one level,
 * tracked by titleStack, and reloads the list; once the stack is deeper than two it opens
 * SmartAlbumActivity instead. Any other mode opens SmartAlbumActivity at once. The chosen album
 * reaches that screen through the static AlbumCache.currentAlbum, not through the Intent.
 */
package unnamed;

import android.content.Intent;

import com.velveza.aifoto.plus.album.SmartAlbumActivity;
import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;
import com.velveza.aifoto.plus.album.beans.Album;

public final class AlbumSelectListener implements AlbumSelectCallback {

    public final int mode;
    public final SmartAlbumLocationActivity activity;

    public AlbumSelectListener(SmartAlbumLocationActivity smartAlbumLocationActivity, int n) {
        this.mode = n;
        this.activity = smartAlbumLocationActivity;
    }

    @Override
    public final void onItemClick(int position, Object obj) {
        int currentMode = this.mode;
        Album album = (Album)obj;
        switch (currentMode) {
            default: {
                SmartAlbumLocationActivity smartAlbumLocationActivity = this.activity;
                smartAlbumLocationActivity.pendingPosition = position;
                AlbumCache.currentAlbum = album;
                // A null album still overwrites the cached album and the pending position but
                // starts nothing.
                if (album != null) {
                    smartAlbumLocationActivity.startActivity(new Intent(smartAlbumLocationActivity, SmartAlbumActivity.class));
                }
                break;
            }
            case 0: {
                SmartAlbumLocationActivity locationActivity = this.activity;
                if (locationActivity.titleStack.size() > 2) {
                    locationActivity.pendingPosition = position;
                    AlbumCache.currentAlbum = album;
                    // In the deep branch a null album returns here, before updateBackCallback
                    // runs.
                    if (album == null) {
                        return;
                    }
                    locationActivity.startActivity(new Intent(locationActivity, SmartAlbumActivity.class));
                } else {
                    // Stack size 1 picks a country and size 2 picks a state under it; size 0 sets
                    // neither but still pushes. For example, at size 2 the click sets the country
                    // and the state, the push makes the size 3, and the next click opens the album
                    // screen.
                    if (locationActivity.titleStack.size() == 1) {
                        locationActivity.country = album.getCountry();
                    } else if (locationActivity.titleStack.size() == 2) {
                        locationActivity.country = album.getCountry();
                        locationActivity.state = album.getState();
                    }
                    locationActivity.titleStack.push(album.getName());
                    locationActivity.loadAlbums(false);
                    // The list now holds the next level's albums, so it returns to the top.
                    locationActivity.recyclerView.scrollToPosition(0);
                }
                locationActivity.updateBackCallback();
                break;
            }
        }
    }
}
