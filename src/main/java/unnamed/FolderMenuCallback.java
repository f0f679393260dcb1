/*
 * One class serves both menu callbacks. The kind chosen at construction decides how invoke reads
 * its single argument: as a Boolean for kind 0, and as a sort key String for any other kind. Both
 * branches act on the folder at the top of the activity's folderStack, so that stack must hold the
 * folder being shown.
 */
package unnamed;

import android.content.Intent;

import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.mediachooser.MediaChooserActivity;
import kotlin.Unit;

/**
 * Callbacks of FolderDetailActivity's options menu; kind 0 is the file permission result of the
 * upload item, kind 1 the sort order picked in the sort sheet.
 */
public final class FolderMenuCallback implements ResultCallback2, SortHandler {
    public final int kind;
    public final FolderDetailActivity activity;

    public FolderMenuCallback(FolderDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        FolderDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The media chooser opens only once the access to the phone's files is granted; it
                // uploads into the folder shown.
                if ((Boolean) obj) {
                    activity.startActivity(new Intent(activity, MediaChooserActivity.class)
                            .putExtra(MediaChooserActivity.EXTRA_FOLDER_ID, activity.folderStack.peek().getId()));
                }
                break;
            // Every kind other than 0 is treated as the sort callback.
            default:
                // The sheet only reports the choice; it is stored here, then the folder shown
                // is listed again in the new order.
                AppPreferences.setFolderSortType(activity, (String) obj);
                activity.loadFolder(activity.folderStack.peek(), "");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
