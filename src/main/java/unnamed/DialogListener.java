/*
 * Handles the server reply to an image options request. onResponse does not check kind and always
 * casts target to ImageOptionsDialog. Both callbacks close the dialog with state loss allowed, so
 * it can close even after the host has saved its state. A successful reply refreshes the timeline
 * fragment when the dialog has one. Otherwise a gallery host reloads the details at its selected
 * position.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The NAS answer to a sheet's request, by kind. Kind 5 (the rotate sheet): the sheet closes and,
 * when the NAS accepted it, the grid loads the turned photos again (the gallery, its shown photo); a folder's
 * or the search's screen lists again as after its delete.
 */
public final class DialogListener implements Callback<ResponseBody> {
    public final int kind;
    public final Object target;

    public DialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ImageOptionsDialog dialog = (ImageOptionsDialog) this.target;
        dialog.dismissAllowingStateLoss();
        // The branches are tried in order and at most one runs. A failed response skips both
        // success branches and falls through to the host-type checks, so a folder or search host
        // refreshes even when the request was refused.
        if (response.isSuccessful() && dialog.timelineFragment != null) {
            // the grid leaves selection and loads again (its sections afresh), as after the toolbar's other actions
            dialog.timelineFragment.fragmentHost.resetData(true);
        } else if (response.isSuccessful() && dialog.hostActivity instanceof com.velveza.aifoto.plus.gallery.GalleryActivity) {
            // the gallery reads the turned photo's details again and shows it again
            com.velveza.aifoto.plus.gallery.GalleryActivity gallery = (com.velveza.aifoto.plus.gallery.GalleryActivity) dialog.hostActivity;
            gallery.getViewModel().loadMediaDetails(gallery.selectPosition);
        } else if (dialog.hostActivity instanceof BackHandler) {
            // a folder's screen leaves selection and lists the folder again (its progress closes), as after its delete
            ((BackHandler) dialog.hostActivity).handleBack();
        } else if (dialog.hostActivity instanceof com.velveza.aifoto.plus.search.SearchGuideActivity) {
            ((com.velveza.aifoto.plus.search.SearchGuideActivity) dialog.hostActivity).onSelectionAction();
        }
    }

    /**
     * A network failure only closes the dialog; nothing is reloaded.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((ImageOptionsDialog) this.target).dismissAllowingStateLoss();
    }
}
