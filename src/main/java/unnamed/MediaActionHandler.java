/*
 * Handles the outcome of a dialog shown from a media detail fragment. On confirm it stores path as
 * the selected key in the fragment's view model and applies it; on the alternate choice it shows
 * info, and on cancel it does nothing. action picks the type that viewer is cast to:
 * FullScreenFragment for 0 and SubsamplingGalleryFragment for any other value. Both branches
 * follow the same steps.
 */
package unnamed;

import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.google.android.gms.maps.GoogleMapOptions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MediaActionHandler implements ResultListener {
    public final int action;
    public final BaseDetailFragment viewer;
    public final String path;
    public final MediaInfo info;

    public MediaActionHandler(BaseDetailFragment mediaViewerFragment, String str, MediaInfo info, int switch_field) {
        this.action = switch_field;
        this.viewer = mediaViewerFragment;
        this.path = str;
        this.info = info;
    }

    @Override
    public final void onResult(int i, Object obj) {
        CancelResult cancel = CancelResult.INSTANCE;
        AlternateResult alternate = AlternateResult.INSTANCE;
        ConfirmResult confirm = ConfirmResult.INSTANCE;
        // viewer must be the subclass that matches action, and obj must be a DialogEvent;
        // otherwise a ClassCastException is thrown.
        switch (this.action) {
            case 0: {
                FullScreenFragment fragment = (FullScreenFragment) this.viewer;
                DialogEvent event = (DialogEvent) obj;
                GoogleMapOptions mapOptions = FullScreenFragment.DEFAULT_MAP_OPTIONS;
                DialogResult result = event.result;
                // Intrinsics.areEqual is null-safe, so a null or unknown result matches none of
                // the three cases and throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(result, confirm)) {
                    // The view model is updated before applyKey runs with the same path.
                    fragment.getViewModel().setSelectedKey(this.path);
                    fragment.applyKey(this.path);
                } else if (Intrinsics.areEqual(result, alternate)) {
                    fragment.showInfo(this.info);
                } else if (!Intrinsics.areEqual(result, cancel)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default: {
                SubsamplingGalleryFragment subsamplingPhotoFragment = (SubsamplingGalleryFragment) this.viewer;
                DialogEvent event = (DialogEvent) obj;
                GoogleMapOptions mapOptions = SubsamplingGalleryFragment.DEFAULT_MAP_OPTIONS;
                DialogResult result = event.result;
                if (Intrinsics.areEqual(result, confirm)) {
                    subsamplingPhotoFragment.getViewModel().setSelectedKey(this.path);
                    subsamplingPhotoFragment.applyKey(this.path);
                } else if (Intrinsics.areEqual(result, alternate)) {
                    subsamplingPhotoFragment.showInfo(this.info);
                } else if (!Intrinsics.areEqual(result, cancel)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
        }
    }
}
