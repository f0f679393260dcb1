/*
 * Click handler for the share dialog's two share actions: action 0 opens ShareLinkActivity, and
 * any other action opens ShareUserActivity. Both paths clear the dispatcher payload, gather the
 * selected media IDs, pass them as the "media_id" extra and start the activity. They then set the
 * sheet state and end selection mode in the photo fragment or, without one, in a selectable host
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velveza.aifoto.plus.share.ShareLinkActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final ShareDialog fragment;

    public ShareClickListener(ShareDialog shareDialogFragment, int i) {
        this.action = i;
        this.fragment = shareDialogFragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                GenericDispatcher.getInstance().payload = null;
                ShareDialog shareDialogFragment = fragment;
                Intent intent = new Intent(shareDialogFragment.getActivity(), (Class<?>) ShareLinkActivity.class);
                ArrayList mediaIds;
                // IDs come from mediaSelection when it exists; otherwise they come from
                // selectedItems, where only NasMedia entries contribute, so two NasMedia items
                // plus one other object yield two IDs.
                if (shareDialogFragment.mediaSelection != null) {
                    mediaIds = shareDialogFragment.mediaSelection.getMediaIds();
                } else {
                    mediaIds = new ArrayList();
                    Iterator it = shareDialogFragment.selectedItems.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof NasMedia) {
                            mediaIds.add(((NasMedia) next).getMediaId());
                        }
                    }
                }
                // The list is attached as an ArrayList extra under "media_id"; an empty list is
                // still sent when nothing matches.
                intent.putExtra("media_id", mediaIds);
                shareDialogFragment.startActivity(intent);
                shareDialogFragment.sheetBehavior.setState(5);
                PhotoFragment photoFragment = shareDialogFragment.photoFragment;
                // The photo fragment takes precedence: when it is present, the host activity's
                // selection mode is not touched.
                if (photoFragment != null) {
                    photoFragment.setSelectionMode(false);
                    return;
                }
                FragmentActivity fragmentActivity = shareDialogFragment.hostActivity;
                // A host that is not a SelectableActivity, including a null host, leaves selection
                // mode alone.
                if (fragmentActivity instanceof SelectableActivity) {
                    ((SelectableActivity) shareDialogFragment.hostActivity).exitSelectionMode();
                    return;
                }
                return;
            default:
                GenericDispatcher.getInstance().payload = null;
                ShareDialog shareDialogFragment2 = fragment;
                // Follows the same sequence as action 0, differing only in the target
                // ShareUserActivity.
                Intent intent2 = new Intent(shareDialogFragment2.getActivity(), (Class<?>) ShareUserActivity.class);
                ArrayList mediaIds2;
                // Gathers IDs the same way as above: mediaSelection wins, otherwise the NasMedia
                // items in selectedItems are used.
                if (shareDialogFragment2.mediaSelection != null) {
                    mediaIds2 = shareDialogFragment2.mediaSelection.getMediaIds();
                } else {
                    mediaIds2 = new ArrayList();
                    Iterator it2 = shareDialogFragment2.selectedItems.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (next2 instanceof NasMedia) {
                            mediaIds2.add(((NasMedia) next2).getMediaId());
                        }
                    }
                }
                intent2.putExtra("media_id", mediaIds2);
                shareDialogFragment2.startActivity(intent2);
                shareDialogFragment2.sheetBehavior.setState(5);
                PhotoFragment photoFragment2 = shareDialogFragment2.photoFragment;
                if (photoFragment2 != null) {
                    photoFragment2.setSelectionMode(false);
                    return;
                }
                FragmentActivity fragmentActivity2 = shareDialogFragment2.hostActivity;
                if (fragmentActivity2 instanceof SelectableActivity) {
                    ((SelectableActivity) shareDialogFragment2.hostActivity).exitSelectionMode();
                    return;
                }
                return;
        }
    }
}
