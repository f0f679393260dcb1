/*
 * Handles clicks for FolderDetailActivity, with the action number choosing the behavior: 0 creates
 * a subfolder from the dialog's text, 1 forwards to the back-press dispatcher, and any other value
 * leaves selection mode. Folder creation reads the activity's input field, create dialog, folder
 * stack and album callback, and finishes asynchronously through the enqueued request.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

public final class FolderDetailClickListener implements View.OnClickListener {
    public final int action;
    public final FolderDetailActivity activity;

    public FolderDetailClickListener(FolderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FolderDetailActivity activity = this.activity;
                AppCompatEditText inputEdit = activity.inputEditText;
                // A missing field or missing text just closes the dialog, and no request is sent.
                if (inputEdit != null && inputEdit.getText() != null) {
                    String text = activity.inputEditText.getText().toString();
                    // An empty name keeps the dialog open and shows the error on inputLayout
                    // instead.
                    if (text.length() > 0) {
                        activity.createFolderDialog.dismiss();
                        activity.secondaryDialog = DialogHelper.createNoMessageProgressDialog(activity);
                        ItemFactory logger = ItemFactory.getInstance();
                        // The parent id comes from the entry on top of folderStack, which is read
                        // without popping.
                        String id = ((FolderInfo) activity.folderStack.peek()).getId();
                        AlbumLoadCallback pageListener = activity.albumLoadCallback;
                        logger.getClass();
                        MainDispatcher lock = AppConfig.sessionLock;
                        PhotoGalleryApi downloader = (PhotoGalleryApi) RoomBuilderFactory.createService(lock, PhotoGalleryApi.class, null);
                        lock.getDefaultLogger();
                        // The createDir request carries the session id, the parent id and the
                        // typed name; its result goes to a ResultCallbackImpl built around
                        // albumLoadCallback.
                        downloader.prepareUpload("createDir", AppConfig.getSid(), id, text).enqueue(new ResultCallbackImpl(pageListener, pageListener, 8));
                    } else {
                        activity.inputLayout.setErrorEnabled(true);
                        activity.inputLayout.setError(activity.getString(R.string.this_field_cannot_be_empty));
                    }
                } else {
                    activity.createFolderDialog.dismiss();
                }
                return;
            }
            case 1: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                activity.setSelectionMode(false);
                return;
            }
        }
    }
}
