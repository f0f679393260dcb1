/*
 * One callback for two screens, picked by kind. Kind 3 marks each listed share folder selected
 * when a local source has the same name, then shows the list. Any other kind pushes the tapped
 * folder onto the detail screen's stack and loads it. Errors go to LazyHolder.showError with the
 * target screen.
 */
package unnamed;

import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.more.AddSourceActivity;

import java.util.ArrayList;

/**
 * The folder callbacks of two screens (several roles; kind picks the screen, target is it):
 * 3 AddSourceActivity's share-folder list (TaskDispatcher's last kind hands it the parsed
 * folders), 20 FolderDetailActivity's folder click (the adapter's onFolderClick: the folder is
 * opened like FolderItemClickHandler opens it).
 */
public final class FileStorage implements ResultCallback3 {
    public final int kind;
    public final Object target;

    public FileStorage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 3: {
                AddSourceActivity activity = (AddSourceActivity) target;
                // A null result is shown as an empty list.
                ArrayList folders = result != null ? (ArrayList) result : new ArrayList();
                // Creating the list here lets the matching loop run on a screen that has no
                // sources yet.
                if (activity.localSources == null) {
                    activity.localSources = new ArrayList();
                }
                // A share folder that is already a media source starts selected (matched by name,
                // as ActivityClickListener matches them).
                for (Object item : folders) {
                    FolderInfo folder = (FolderInfo) item;
                    boolean isSource = false;
                    for (Object source : activity.localSources) {
                        // Names compare exactly, and a folder with a null name never matches, even
                        // against a source whose name is also null.
                        if (folder.getName() != null && folder.getName().equals(((FolderInfo) source).getName())) {
                            isSource = true;
                            break;
                        }
                    }
                    // Every folder is set, so a selection flag left over from an earlier list is
                    // reset to false.
                    folder.setSelected(isSource);
                }
                // remoteSources and the adapter hold the same list object.
                activity.remoteSources = folders;
                activity.adapter.setItems(folders);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                FolderDetailActivity activity = (FolderDetailActivity) target;
                FolderInfo folder = (FolderInfo) result;
                activity.folderStack.push(folder);
                // Peeking right after the push loads the folder that was just tapped.
                activity.loadFolder(activity.folderStack.peek(), "click");
                return;
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        switch (kind) {
            case 3: {
                AddSourceActivity activity = (AddSourceActivity) target;
                LazyHolder.showError(code, activity, message);
                return;
            }
            default:
                LazyHolder.showError(code, (FolderDetailActivity) target, message);
        }
    }
}
