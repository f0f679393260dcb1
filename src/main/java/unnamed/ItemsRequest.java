/*
 * Success step of an items request: loadItems finds the object under requestTag, deserializes its
 * items array with Gson as a list of media files, and passes that list to the callback with the
 * stored code and tag. Any JSONException goes back to the caller of loadItems.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the media items of a successful reply (ItemsFetchCallback's mode 2): the "items" array
 * under the request's tag, handed to the callback with the request's code and tag.
 */
public final class ItemsRequest implements JsonHandler {
    public final ItemsFetchCallback owner;
    public final String requestTag;
    public final ItemCallback callback;
    public final int code;

    public ItemsRequest(ItemsFetchCallback owner, String requestTag, ItemCallback callback, int code) {
        this.owner = owner;
        this.requestTag = requestTag;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void loadItems(JSONObject root) throws JSONException {
        // getJSONObject throws JSONException when the tag is absent from the reply.
        JSONArray items = root.getJSONObject(this.requestTag).optJSONArray("items");
        // The array is written back to text because Gson reads strings here, not org.json objects.
        ArrayList list = (ArrayList) new Gson().fromJson(items.toString(), new MediaFileListType().getType());
        this.callback.onItems(this.code, list, this.requestTag);
    }
}
