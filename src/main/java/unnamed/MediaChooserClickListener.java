/*
 * Handles clicks in the media chooser, where mode picks the action: modes 0 and 1 both toggle the
 * album list, and any other mode submits the selection. Submitting stores the application context
 * and the selected SparseArray in the AppContextHolder singleton. It then builds one entry per
 * file, tagged with the activity's folderId or with an empty string, and passes the list to
 * processEntries. A submit with files goes back through the activity's back-press dispatcher; with
 * nothing selected, the click does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.velveza.aifoto.plus.mediachooser.MediaChooserActivity;
import com.velveza.aifoto.plus.utilities.beans.LocalMediaFile;

import java.util.ArrayList;

public final class MediaChooserClickListener implements View.OnClickListener {
    public final MediaChooserActivity activity;
    public final int mode;

    public MediaChooserClickListener(MediaChooserActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                MediaChooserActivity.toggleAlbumList(activity);
                break;
            case 1:
                MediaChooserActivity.toggleAlbumList(activity);
                break;
            default:
                MediaChooserActivity self = activity;
                if (self.selectedFiles.size() > 0) {
                    // A null or empty folderId means there is no target folder, so every entry
                    // gets an empty folder string.
                    if (self.folderId == null || self.folderId.equals("")) {
                        AppContextHolder holder = AppContextHolder.getInstance();
                        Context appContext = self.getApplicationContext();
                        SparseArray files = self.selectedFiles;
                        if (files != null && files.size() != 0) {
                            holder.context = appContext.getApplicationContext();
                            holder.mediaFiles = files;
                            ArrayList list = new ArrayList<>();
                            // Entries follow SparseArray index order, which is ascending key
                            // order; for example, keys 7, 2 and 5 give entries for 2, 5 and 7.
                            for (int i = 0; i < ((SparseArray) holder.mediaFiles).size(); i++) {
                                list.add(AppContextHolder.buildEntry((LocalMediaFile) ((SparseArray) holder.mediaFiles).valueAt(i), ""));
                            }
                            holder.processEntries(list);
                        }
                    } else {
                        AppContextHolder holder = AppContextHolder.getInstance();
                        Context appContext = self.getApplicationContext();
                        SparseArray files = self.selectedFiles;
                        String folder = self.folderId;
                        if (files != null && files.size() != 0 && folder != null) {
                            holder.context = appContext.getApplicationContext();
                            holder.mediaFiles = files;
                            ArrayList list = new ArrayList<>();
                            for (int i = 0; i < ((SparseArray) holder.mediaFiles).size(); i++) {
                                list.add(AppContextHolder.buildEntry((LocalMediaFile) ((SparseArray) holder.mediaFiles).valueAt(i), folder));
                            }
                            holder.processEntries(list);
                        }
                    }
                    // Back is dispatched only after processEntries has returned, so the files are
                    // handed over before the chooser handles back.
                    self.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
        }
    }
}
