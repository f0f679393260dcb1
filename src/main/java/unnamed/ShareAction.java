/*
 * A click handler that opens one of two dialogs for a timeline fragment or for a list of items.
 * mode 0 opens ImageOptionsDialog and any other mode opens ShareDialog. Each dialog has a fragment
 * route, used when the fragment has an activity, and an activity route; one constructor fills the
 * fragment fields and the other the activity fields. If neither route applies, a click does
 * nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;

public final class ShareAction implements Clickable {

    /**
     * 0 selects the image options dialog; every other value selects the share dialog.
     */
    public final int mode;

    public AppCompatActivity activity;
    public ArrayList items;
    public PhotoFragment fragmentHolder;
    public TimelineFragmentBase timelineFragment;

    /**
     * Fragment route: activity and items stay null, so onClick can only use the fragment branch.
     */
    public ShareAction(PhotoFragment fragmentHolder, TimelineFragmentBase timelineFragmentBase, int i) {
        this.mode = i;
        this.fragmentHolder = fragmentHolder;
        this.timelineFragment = timelineFragmentBase;
    }

    /**
     * Activity route: the fragment fields stay null, so onClick always takes the activity branch.
     */
    public ShareAction(AppCompatActivity appCompatActivity, ArrayList arrayList, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
        this.items = arrayList;
    }

    @Override
    public final void onClick() {
        switch (mode) {
            case 0:
                PhotoFragment fragmentHolder = this.fragmentHolder;
                // A fragment whose getActivity() is null has no host activity, so the code falls back to the
                // activity branch, which does nothing for a fragment-built action.
                if (fragmentHolder != null && fragmentHolder.getActivity() != null) {
                    ImageOptionsDialog imageOptionsDialog = new ImageOptionsDialog();
                    // The dialog's callback and listener both wrap the dialog itself, and it
                    // receives the timeline fragment and that fragment's state before show.
                    imageOptionsDialog.callback = new DialogAction(15, imageOptionsDialog);
                    imageOptionsDialog.listener = new DialogListener(5, imageOptionsDialog);
                    TimelineFragmentBase timelineFragment = this.timelineFragment;
                    imageOptionsDialog.timelineFragment = timelineFragment;
                    imageOptionsDialog.state = timelineFragment.state;
                    // The fragment route passes the rotate string as show's second argument, while
                    // the activity route passes share_options.
                    imageOptionsDialog.show(fragmentHolder.getActivity().getSupportFragmentManager(),
                            fragmentHolder.getString(R.string.rotate));
                } else {
                    AppCompatActivity appCompatActivity = this.activity;
                    if (appCompatActivity != null) {
                        // The activity route builds the dialog from the activity and its items
                        // instead of a timeline fragment.
                        ImageOptionsDialog imageOptionsDialog = new ImageOptionsDialog(appCompatActivity, items);
                        imageOptionsDialog.show(appCompatActivity.getSupportFragmentManager(),
                                appCompatActivity.getString(R.string.share_options));
                    }
                }
                return;
            default:
                ShareDialog shareDialog;
                PhotoFragment fragmentHolder2 = this.fragmentHolder;
                if (fragmentHolder2 != null && fragmentHolder2.getActivity() != null) {
                    // The share dialog gets the timeline fragment on the fragment route and the
                    // items list on the activity route.
                    shareDialog = new ShareDialog(this.timelineFragment);
                    shareDialog.show(fragmentHolder2.getActivity().getSupportFragmentManager(),
                            fragmentHolder2.getString(R.string.share_options));
                } else {
                    AppCompatActivity appCompatActivity = this.activity;
                    if (appCompatActivity != null) {
                        shareDialog = new ShareDialog(items);
                        shareDialog.show(appCompatActivity.getSupportFragmentManager(),
                                appCompatActivity.getString(R.string.share_options));
                    }
                }
                return;
        }
    }
}
