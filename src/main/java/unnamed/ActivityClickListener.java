/*
 * Routes callbacks from several screens through one class: the int kind picks both the type the
 * stored target is cast to and the action taken. As an item callback, kind 0 updates the source
 * picker's change lists and footer, kind 1 adds media to the picked album, kind 2 opens a folder
 * from a fragment, and any other kind opens one from a folder list activity. As a dialog listener
 * it serves the share screen instead. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.animation.AnimationUtils;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.FolderListActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.more.AddSourceActivity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;

import java.util.ArrayList;

public final class ActivityClickListener implements AlbumSelectCallback, android.content.DialogInterface.OnClickListener
{
    public final Object target;
    public final int kind;

    public ActivityClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The share screen's dialog buttons (the other role of this class): kind 0 is the login error
     * dialog's "Edit", which opens the chosen server's edit page; kind 1 is the loading dialog's
     * "Cancel", which stops the login's follow-up job.
     */
    public ActivityClickListener(final com.velveza.aifoto.plus.receiver.ShareReceiverActivity activity, final int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(final android.content.DialogInterface dialog, final int which) {
        // The cast happens before kind is tested, so both dialog kinds need a share-screen target.
        final com.velveza.aifoto.plus.receiver.ShareReceiverActivity activity = (com.velveza.aifoto.plus.receiver.ShareReceiverActivity) this.target;
        if (this.kind == 0) {
            activity.openEditServer(activity.selectedServer);
            return;
        }
        // Every kind but 0 reaches this. The which argument is never read, and a null job is
        // skipped.
        final kotlinx.coroutines.Job job = activity.viewModel.loginJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onItemClick(final int position, final Object o) {
        switch (this.kind) {
            case 0: {
                final AddSourceActivity target = (AddSourceActivity) this.target;
                final FolderInfo folderInfo = (FolderInfo) o;
                final FolderInfo folderInfo2 = (FolderInfo)target.remoteSources.get(position);
                // The stored remote entry is set to the inverse of the clicked item's flag, so the
                // lines below read the new state from the list, not from o.
                folderInfo2.setSelected(!((BaseItem)folderInfo).isSelected());
                final FolderInfo folderInfo3 = (FolderInfo)target.remoteSources.get(position);
                // Both change lists are created on the first click that needs them.
                if (target.addedSources == null) {
                    target.addedSources = new ArrayList();
                }
                if (target.selectedSources == null) {
                    target.selectedSources = new ArrayList();
                }
                int n = 0;
                // n becomes 1 only when a local source has the same name as the toggled folder;
                // names alone are compared, and an empty local list leaves n at 0.
                Label_0143: {
                    for (int i = 0; i < target.localSources.size(); ++i) {
                        if (folderInfo3.getName().equals(((FolderInfo)target.localSources.get(i)).getName())) {
                            n = 1;
                            break Label_0143;
                        }
                    }
                    n = 0;
                }
                // A remote-only folder that is now ticked goes into addedSources once; any other
                // outcome drops it. For example, ticking a folder absent locally adds it, and
                // unticking it again removes it.
                if (n == 0 && folderInfo3.isSelected() && !target.addedSources.contains(folderInfo3)) {
                    target.addedSources.add(folderInfo3);
                }
                else {
                    target.addedSources.remove(folderInfo3);
                }
                // A local folder that was just unticked is tracked in selectedSources; ticking it
                // again, or any non-local folder, removes the entry.
                if (n != 0 && !folderInfo3.isSelected() && !target.selectedSources.contains(folderInfo3)) {
                    target.selectedSources.add(folderInfo3);
                }
                else {
                    target.selectedSources.remove(folderInfo3);
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The footer animates out when no pending
                // changes remain and in when the first one appears; otherwise it is left as it is.
                if (target.finalActionLayout.getVisibility() == 0 && !target.hasPendingChanges()) {
                    target.finalActionLayout.setAnimation(AnimationUtils.loadAnimation(target, R.anim.footer_disappear));
                    target.finalActionLayout.setVisibility(8);
                }
                else if (target.finalActionLayout.getVisibility() == 8 && target.hasPendingChanges()) {
                    target.finalActionLayout.setAnimation(AnimationUtils.loadAnimation(target, R.anim.footer_appear));
                    target.finalActionLayout.setVisibility(0);
                }
                // After every toggle, back-press handling follows the same pending-changes state.
                target.toggleOnBackPressCallback(target.hasPendingChanges());
                return;
            }
            case 1: {
                final AddToAlbumActivity addToAlbumActivity = (AddToAlbumActivity) this.target;
                final Album album = (Album)o;
                // A null album does nothing: no add request and no loading dialog.
                if (album != null) {
                    AlbumRepository.getInstance().addGeneral(album.getAlbumId(), addToAlbumActivity.mediaIds, addToAlbumActivity.addResultCallback);
                    // The dialog is stored on the activity; the add result goes to
                    // addResultCallback.
                    addToAlbumActivity.progressDialog = DialogHelper.showLoadingDialog(addToAlbumActivity);
                }
                return;
            }
            // Any kind other than 0, 1 and 2 lands here, even though this branch is written before
            // case 2. The position is recorded first, then the detail screen starts with the
            // folder's id and name as extras.
            default: {
                final FolderListActivity folderListActivity = (FolderListActivity) this.target;
                final FolderInfo folderInfo4 = (FolderInfo)o;
                folderListActivity.selectedPosition = position;
                final Intent intent = new Intent(folderListActivity, FolderDetailActivity.class);
                intent.putExtra("folderId", folderInfo4.getId());
                intent.putExtra("title", folderInfo4.getName());
                folderListActivity.startActivity(intent);
                return;
            }
            // The same launch from the fragment's activity, without recording the position.
            case 2: {
                final FolderInfo folderInfo5 = (FolderInfo)o;
                final BaseFragment fragment = (FolderListFragment) this.target;
                final Intent intent2 = new Intent(fragment.getActivity(), FolderDetailActivity.class);
                intent2.putExtra("folderId", folderInfo5.getId());
                intent2.putExtra("title", folderInfo5.getName());
                fragment.startActivity(intent2);
                return;
            }
        }
    }
}
