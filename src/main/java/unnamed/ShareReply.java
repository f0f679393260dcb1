/*
 * On success it hands the album id to the listener and then refreshes the album and share lists;
 * on error it forwards the NAS code and message. The id is taken from the reply's album_id when
 * the result is a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Hands the reply of a user-share request (GenericDispatcher.editShare / createShare) to the
 * screen's ShareResultListener: the album id of the reply (the album edited or made) on success,
 * the NAS error otherwise.
 */
public final class ShareReply implements ResultCallback3 {
    public final ShareResultListener listener;
    public final String albumId;

    public ShareReply(ShareResultListener listener, String albumId) {
        this.listener = listener;
        this.albumId = albumId;
    }

    @Override
    public void onResult(Object result) {
        String id = albumId;
        if (result instanceof JSONObject) {
            // A reply without album_id falls back to the id given at construction; a non-JSON
            // result keeps that id, even if it is null.
            id = ((JSONObject) result).optString("album_id", albumId == null ? "" : albumId);
        }
        listener.onAlbumCreated(id);
        // The refreshes run only after a success, once the listener already has the id.
        EventHub.getInstance().refreshAlbums();
        EventHub.getInstance().refreshShares();
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }
}
