/*
 * Handles the duplicate-gallery viewer's toolbar menu and item taps for the activity it holds.
 * Menu delete asks for confirmation, with different text when only one item is left, and menu info
 * opens the details screen for the cached duplicate file. An item tap in mode 0 toggles the
 * toolbar, the bottom bar and the system bars together with 200 ms fades. In any other mode, a tap
 * streams the file by building a download URL from the stored server address and session id and
 * opening the video player.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;
import com.velveza.aifoto.plus.photo.InformationActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

public final class DuplicateGalleryListener implements Toolbar.OnMenuItemClickListener {
    /**
     * 0 makes item taps toggle the viewer chrome; every other value makes taps open the video
     * player.
     */
    public final int mode;
    public final DuplicateGalleryActivity activity;

    public DuplicateGalleryListener(DuplicateGalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int menuState = DuplicateGalleryActivity.sharedState;
        int itemId = menuItem.getItemId();
        int lastOne = 1;
        DuplicateGalleryActivity activity = this.activity;
        switch (itemId) {
            case R.id.menu_delete:
                int  c = activity.getAdapter().getItemCount();
                String message;
                // An adapter count of exactly 1 means this delete would remove the last remaining
                // item, which gets its own warning message.
                if (c == lastOne) {
                    message = activity.getString(R.string.duplicate_delete_last_media_message);
                } else {
                    message = activity.getString(R.string.duplicate_single_confirm_message);
                }
                Intrinsics.checkNotNull(message);
                String confirmTitle = activity.getString(R.string.confirmation);
                String ok = activity.getString(R.string.ok);
                DialogClickHandler onYes = new DialogClickHandler(5, activity);
                // Returns true at once; what happens after the user's choice is up to onYes when
                // the dialog calls it.
                DialogHelper.showTwoButtonDialog(activity, confirmTitle, message, ok, onYes);
                return true;
            case R.id.menu_info:
                Intent intent =
                        new Intent(activity, InformationActivity.class);
                // The id comes from the shared NasMediaCache.duplicateFile, not from the menu
                // item; with no cached file the extra is put as null.
                DuplicateFile duplicateFile = NasMediaCache.duplicateFile;
                intent.putExtra("media_id", duplicateFile != null ? duplicateFile.getId() : null);
                intent.putExtra("albumType", "duplicate");
                activity.startActivity(intent);
                return true;
            // Every other item is still reported as handled, so no further menu handling runs for
            // it.
            default:
                return true;
        }
    }

    /**
     * Reacts to a tap on file; mode 0 ignores file and only toggles the viewer chrome, while other
     * modes play it.
     */
    public void onItemClick(DuplicateFile file) {
        int mode = this.mode;
        DuplicateGalleryActivity activity = this.activity;
        String id;
        switch (mode) {
            case 0:
                int toggleState = DuplicateGalleryActivity.sharedState;

                ActivityDuplicateGalleryBinding mediaItemBinding = activity.mBinding;
                // Reading mBinding before the activity has set it throws
                // UninitializedPropertyAccessException; the same check repeats before every later
                // read.
                if (mediaItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View toolbarView = mediaItemBinding.toolbar;
                // Visibility 0 is View.VISIBLE, so a visible toolbar means the chrome is showing
                // and this tap hides it.
                if (((Toolbar) toolbarView).getVisibility() == 0) {
                    Window window = activity.getWindow();

                    Window currentWindow = activity.getWindow();

                    View view = currentWindow.getDecorView();

                    final View decor = view;

                    // The compat controller picks the API 35 / 30 / legacy implementation itself.
                    WindowInsetsControllerCompat bar = new WindowInsetsControllerCompat(window, decor);
                    // Hides the same inset type mask that the other branch shows, so each tap
                    // undoes the previous one.
                    bar.hide(519);
                    // 2: BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    bar.setSystemBarsBehavior(2);
                    ActivityDuplicateGalleryBinding mediaItemBinding1 = activity.mBinding;
                    if (mediaItemBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Toolbar toolbar = (Toolbar) mediaItemBinding1.toolbar;
                    ViewPropertyAnimator viewPropertyAnimatorAnimate = toolbar.animate();
                    ViewPropertyAnimator alpha = viewPropertyAnimatorAnimate.alpha(0.0f);
                    ViewPropertyAnimator duration = alpha.setDuration(200L);
                    // The toolbar and the bottom bar each get their own FadeOutListener, told
                    // apart by the second argument, 0 or 1.
                    FadeOutListener listener = new FadeOutListener(activity, 0);
                    duration.setListener(listener);
                    ActivityDuplicateGalleryBinding mediaItemBinding2 = activity.mBinding;
                    if (mediaItemBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) mediaItemBinding2.bottomBar;
                    ViewPropertyAnimator animate = constraintLayout.animate();
                    ViewPropertyAnimator alpha2 = animate.alpha(0.0f);
                    ViewPropertyAnimator duration2 = alpha2.setDuration(200L);
                    duration2.setListener(new FadeOutListener(activity, 1));
                } else {
                    // In this branch the toolbar is not VISIBLE, so both bars are made visible
                    // before fading from their current alpha to 1.
                    ActivityDuplicateGalleryBinding mediaItemBinding3 = activity.mBinding;
                    if (mediaItemBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Toolbar toolbar2 = (Toolbar) mediaItemBinding3.toolbar;
                    toolbar2.setVisibility(0);
                    ActivityDuplicateGalleryBinding mediaItemBinding4 = activity.mBinding;
                    if (mediaItemBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Toolbar toolbar3 = (Toolbar) mediaItemBinding4.toolbar;
                    ViewPropertyAnimator animate2 = toolbar3.animate();
                    ViewPropertyAnimator alpha3 = animate2.alpha(1.0f);
                    ViewPropertyAnimator duration3 = alpha3.setDuration(200L);
                    // ViewPropertyAnimator keeps its listener for later animations, so clearing it
                    // stops the fade-out listener from firing when this fade-in ends.
                    duration3.setListener(null);
                    ActivityDuplicateGalleryBinding mediaItemBinding5 = activity.mBinding;
                    if (mediaItemBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) mediaItemBinding5.bottomBar;
                    constraintLayout2.setVisibility(0);
                    ActivityDuplicateGalleryBinding mediaItemBinding6 = activity.mBinding;
                    if (mediaItemBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) mediaItemBinding6.bottomBar;
                    ViewPropertyAnimator animate3 = constraintLayout3.animate();
                    ViewPropertyAnimator alpha4 = animate3.alpha(1.0f);
                    ViewPropertyAnimator duration4 = alpha4.setDuration(200L);
                    duration4.setListener(null);

                    Window window2 = activity.getWindow();
                    View view2 = activity.getWindow().getDecorView();
                    WindowInsetsControllerCompat bar = new WindowInsetsControllerCompat(window2, view2);
                    // System bars come back last, after both fade-ins have started.
                    bar.show(519);
                }
                break;
            default:
                int playState = DuplicateGalleryActivity.sharedState;

                MainDispatcher viewModel = AppConfig.sessionLock;
                // ensureInitialized is called before each AppConfig read: here before the server
                // address and again before the session id.
                viewModel.ensureInitialized();
                String ipUrl = AppConfig.getIpUrl2();
                DuplicateFile file2 = file;
                id = file2.getId();
                viewModel.ensureInitialized();
                String sid = AppConfig.getSid();
                // With id "42", the URL is ipUrl, then the download path ending in imageID=42,
                // with sid appended right after 42 and no separator added here.
                String s = ipUrl + "apps/photogallery/download_photogallery.cgi?act=download_single_file&imageID=" + id + "" + sid;
                Intent byteQueue =
                        new Intent(activity, VideoActivity.class);
                byteQueue.putExtra("BUNDLE_URL", s);
                byteQueue.putExtra("BUNDLE_VIDEO_NAME", file2.getName());
                activity.startActivity(byteQueue);
                break;
        }
    }
}
