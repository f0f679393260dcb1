/*
 * Starts a search over the network and reports back through SearchCallback. The reply body is
 * parsed as JSON: success hands the searchID string to b, and every failure reaches u with a code.
 * The call is enqueued, so the callback runs later, never inside registerSearch.
 */
package unnamed;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The search repository: starts a search for a keyword on the NAS (albums, folders and files,
 * range 7) and hands its search id to the caller, which then reads the results (searchResult)
 * and clears the search when done (searchClear).
 */
public final class SearchManager {
    public static SearchManager instance;

    /**
     * A lazy singleton. It is synchronized, so two first calls racing cannot create two instances.
     */
    public static synchronized SearchManager getInstance() {
        if (instance == null) {
            instance = new SearchManager();
        }
        return instance;
    }

    public final void registerSearch(String searchKey, final SearchCallback callback) {
        ApiClient serviceFactory = ApiClient.Strategies;
        PhotoGalleryApi api = (PhotoGalleryApi) ReflectionHelper.createService(serviceFactory, PhotoGalleryApi.class, null);
        serviceFactory.prepare();
        api.search("search", ApiClient.getSessionId(), null, searchKey, null, null, "7").enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Object body = response.body();
                // A non-2xx status or an empty body gives 9000 with no message, the same code used
                // when the JSON lacks error_code.
                if (!response.isSuccessful() || body == null) {
                    callback.u(9000, null);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(((ResponseBody) body).string());
                    if (json.optBoolean("success", false)) {
                        callback.b(json.optString("searchID"));
                    } else {
                        callback.u(json.optInt("error_code", 9000), json.optString("error_msg", null));
                    }
                } catch (Exception e) {
                    // 8888 covers both bodies that cannot be read or parsed and transport
                    // failures. It carries the exception's message, which may be null.
                    callback.u(8888, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                callback.u(8888, t.getMessage());
            }
        });
    }
}
