package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The NAS answer to a sheet's request, by kind. Kind 5 (the rotate sheet): the sheet closes and,
 * when the NAS accepted it, the grid loads the turned photos again.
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
            dialog.timelineFragment.refresh();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((ImageOptionsDialog) this.target).dismissAllowingStateLoss();
    }
}
