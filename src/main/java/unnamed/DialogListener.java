package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The NAS answer to a sheet's request, by kind. Kind 5 (the rotate sheet): the sheet closes and,
 * when the NAS accepted it, the grid loads the turned photos again (the gallery, its shown photo).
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
        if (response.isSuccessful() && dialog.timelineFragment != null) {
            // the grid leaves selection and loads again (its sections afresh), as after the toolbar's other actions
            dialog.timelineFragment.fragmentHost.resetData(true);
        } else if (response.isSuccessful() && dialog.hostActivity instanceof com.velveza.aifoto.plus.gallery.GalleryActivity) {
            // the gallery reads the turned photo's details again and shows it again
            com.velveza.aifoto.plus.gallery.GalleryActivity gallery = (com.velveza.aifoto.plus.gallery.GalleryActivity) dialog.hostActivity;
            gallery.getViewModel().loadMediaDetails(gallery.selectPosition);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((ImageOptionsDialog) this.target).dismissAllowingStateLoss();
    }
}
