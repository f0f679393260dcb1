/*
 * Refreshes the cover image of a face detail screen whenever the observed data changes, and
 * ignores the emitted value. It reads the activity's current face group instead. With no group or
 * no cover it clears any Glide request on the album cover view; otherwise the activity loads the
 * cover.
 */
package unnamed;

import android.widget.ImageView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.FaceDetailActivity;
import com.velveza.aifoto.plus.album.data.FaceGroupData;
import androidx.lifecycle.Observer;

public final class FaceCoverObserver implements Observer {

    public final FaceDetailActivity activity;


    public FaceCoverObserver(FaceDetailActivity faceDetailActivity) {
        this.activity = faceDetailActivity;

    }

    @Override
    public final void onChanged(Object obj) {
        FaceDetailActivity faceDetailActivity = this.activity;
        FaceGroupData data = faceDetailActivity.faceGroup;
        if (data == null || data.getCover() == null) {
            ImageView imageView = (ImageView) faceDetailActivity.findViewById(R.id.album_cover);
            com.bumptech.glide.Glide.with(faceDetailActivity.getApplicationContext()).clear(imageView);
            return;
        }
        faceDetailActivity.loadCover();
    }
}
