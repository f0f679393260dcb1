/*
 * Callback that copies fresh MediaInfo into the gallery item at a fixed index, then posts an
 * "updated" status event. On error it posts the error code and message instead. Both paths report
 * through the owner view model's status LiveData via postValue, so they may run off the main
 * thread.
 */
package unnamed;

import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

public final class MediaInfoUpdateCallback implements ResultCallback3 {
    public final GalleryViewModel owner;

    public final int index;

    public MediaInfoUpdateCallback(GalleryViewModel owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onResult(Object result) {
        MediaInfo mediaInfo = (MediaInfo)result;
        Intrinsics.checkNotNullParameter(mediaInfo, "result");
        GalleryViewModel that = this.owner;
        int position = this.index;
        // The lookup goes through a static method keyed only by position, so the owner is used
        // only for posting the status.
        NasMedia nasMedia = GalleryViewModel.mediaAt(position);
        // Items that are neither MediaFile nor FaceMediaFile are left unchanged, but the "updated"
        // status is still posted.
        if (nasMedia instanceof NasMedia.MediaFile) {
            NasMedia.MediaFile mediaFile = (NasMedia.MediaFile)nasMedia;
            mediaFile.setModifyTime(mediaInfo.getModifyTime());
            mediaFile.setOrientation(mediaInfo.getOrientation());
            // MediaFile stores favorite as the text "true" or "false", while FaceMediaFile below
            // takes the boolean directly.
            mediaFile.setFavorite(String.valueOf(mediaInfo.isFavorite()));
            // Long.parseLong throws NumberFormatException for a null or non-decimal size, e.g.
            // "2048" gives 2048 but "2 KB" throws, and then no status is posted.
            mediaFile.setSize(Long.parseLong(mediaInfo.getSize()));
        } else if (nasMedia instanceof NasMedia.FaceMediaFile) {
            NasMedia.FaceMediaFile faceMediaFile = (NasMedia.FaceMediaFile)nasMedia;
            faceMediaFile.setModifyTime(mediaInfo.getModifyTime());
            faceMediaFile.setOrientation(mediaInfo.getOrientation());
            faceMediaFile.setFavorite(mediaInfo.isFavorite());
            String size = mediaInfo.getSize();
            Intrinsics.checkNotNullExpressionValue(size, "getSize(...)");
            long parseLong = Long.parseLong(size);
            faceMediaFile.setSize(parseLong);
        }
        ((androidx.lifecycle.MutableLiveData)that.status.getValue()).postValue(new ResultEvent(StatusCodes.codes, "updated"));
    }

    @Override
    public final void onError(int i, String str) {
        // The code and message pass through unchanged into the ResultEvent that is posted.
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        ((androidx.lifecycle.MutableLiveData)this.owner.status.getValue()).postValue(new ResultEvent(i, str));
    }
}
