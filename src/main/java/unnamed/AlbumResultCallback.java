package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;

import java.util.ArrayList;

/**
 * The album screens' request results (the bodies R8 merged into TaggedDelegate's kinds 5 and 6):
 * kind 5 AddToAlbumActivity's add-to-album result (the screen closes with result 1029, add_result
 * and the number of media added), kind 6 AlbumDetailActivity's album reload after its share setting
 * changed (the loading dialog closes once the cover has loaded too; the album list is replaced).
 * A failure is shown as an error.
 */
public final class AlbumResultCallback implements ResultCallback3 {
    public final int kind;
    public final Object target;

    public AlbumResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        if (this.kind == 5) {
            AddToAlbumActivity activity = (AddToAlbumActivity) this.target;
            Dialog progressDialog = activity.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Intent intent = new Intent();
            intent.putExtra("add_result", true);
            intent.putExtra("add_result_count", activity.mediaIds.size());
            activity.setResult(1029, intent);
            activity.finish();
            return;
        }
        AlbumDetailActivity activity = (AlbumDetailActivity) this.target;
        activity.shareLoaded = true;
        if (activity.coverLoaded) {
            Dialog confirmDialog = activity.confirmDialog;
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }
        AlbumCache.albums = (ArrayList) AlbumRepository.getInstance().tertiary;
    }

    @Override
    public void onError(int code, String message) {
        if (this.kind == 5) {
            AddToAlbumActivity.showErrorAndDismiss((AddToAlbumActivity) this.target, code, message);
            return;
        }
        ErrorReporter.showError(code, (AlbumDetailActivity) this.target, message);
    }
}
