/*
 * Declares one Retrofit form POST and three static helpers that route the media actions.
 * getInstance and deleteFiles hand off to SpanCache. setFavorite builds a PhotoGalleryApi client
 * and sends the flag call asynchronously. Media ids always travel as one JSON array string in the
 * form body, while the action and session id go in the query.
 */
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
 * reach the delete through the singleton that sends it (SpanCache), under the names they use, and
 * the favorite flag through setFavorite.
 */
public interface MediaService {
    /**
     * mediaIds must already be a JSON array string, because the caller serializes it.
     */
    @POST("apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> delMedia(@Query("act") String action, @Query("sid") String sid, @Field("mediaId") String mediaIds);

    /** The singleton that sends the media calls. */
    static SpanCache getInstance() {
        return SpanCache.getInstance();
    }

    /**
     * Marks the media of mediaIds as favorites (favorite true) or not (false): the photo gallery
     * CGI's media flag call (act=setFavorite, set, form mediaId = JSON ids; PhotoGalleryApi's
     * setMediaFlag). callback hears "success", or the reply's error_code / error_msg. The gallery's
     * favorite menu item (ClientTaskHolder) and the photo toolbar's favorite action (SourceWrapper)
     * send it.
     */
    static void setFavorite(ArrayList<String> mediaIds, boolean favorite, ResultCallback3 callback) {
        PhotoGalleryApi api = AppConfig.createService(PhotoGalleryApi.class, null);
        // For ids a and b the mediaId field is ["a","b"], and an empty list sends []. enqueue
        // returns at once, and the reply reaches callback later through ResultCallbackAdapter.
        api.setMediaFlag("setFavorite", AppConfig.sessionId(), favorite, new org.json.JSONArray(mediaIds).toString())
                .enqueue(new ResultCallbackAdapter(callback, callback, 12));
    }

    /** Deletes the media of mediaIds on the NAS; listener hears the reply (SpanCache.deleteMedia). */
    static void deleteFiles(ArrayList<String> mediaIds, MediaDeleteListener listener) {
        SpanCache.deleteMedia(mediaIds, listener);
    }
}
