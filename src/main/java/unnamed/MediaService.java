package unnamed;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The media calls of the photo gallery CGI (SpanCache.deleteMedia): delMedia removes the media whose
 * ids are given as a JSON array, the same form field as PhotoGalleryApi's media calls. The screens
 * reach the delete through the singleton that sends it (SpanCache), under the names they use.
 */
public interface MediaService {
    @POST("apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> delMedia(@Query("act") String action, @Query("sid") String sid, @Field("mediaId") String mediaIds);

    /** The singleton that sends the media calls. */
    static SpanCache getInstance() {
        return SpanCache.getInstance();
    }

    /** Deletes the media of mediaIds on the NAS; listener hears the reply (SpanCache.deleteMedia). */
    static void deleteFiles(ArrayList<String> mediaIds, MediaDeleteListener listener) {
        SpanCache.deleteMedia(mediaIds, listener);
    }
}
