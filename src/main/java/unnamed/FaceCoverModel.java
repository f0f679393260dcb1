/*
 * Serves as a Glide model whose URL is computed when Glide asks. toStringUrl builds the thumbnail
 * request from the current server address and session id on each call. getCacheKey combines the
 * same parameters with the face id. The two constructors differ only in whether they keep an album
 * or a face group.
 */
package unnamed;

import android.net.Uri;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.album.data.FaceGroupData;

import java.util.ArrayList;
import java.util.HashMap;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide URL for the cover of a people group: the thumbnail of the photo the face was found in,
 * requesting a 256-pixel short side. The key holds the face id, so two faces of one photo are
 * cached apart.
 */
public final class FaceCoverModel extends GlideUrl {
    public final String allowedChars;
    public final Cover.FaceCover faceCover;
    public Album album;
    public FaceGroupData group;
    public final int thumbnailSize;

    public FaceCoverModel(Cover.FaceCover cover, Album album) {
        super("CachedFaceCoverGlideUrl");
        allowedChars = "@#&=*+-_.,:!?()/~'%;$[]";
        faceCover = cover;
        this.album = album;
        thumbnailSize = 256;
    }

    public FaceCoverModel(Cover.FaceCover cover, FaceGroupData group) {
        super("CachedFaceCoverGlideUrl");
        allowedChars = "@#&=*+-_.,:!?()/~'%;$[]";
        faceCover = cover;
        this.group = group;
        thumbnailSize = 256;
    }

    @Override
    public final String getCacheKey() {
        ArrayList extras = new ArrayList();
        extras.add(String.valueOf(faceCover.getFid()));
        return UrlBuilder.buildKey(buildParams(), extras);
    }

    @Override
    public final String toStringUrl() {
        AppConfig.sessionLock.prepare();
        String url = UrlBuilder.buildUrl(AppConfig.getIpUrl2(), "apps/photogallery/download_photogallery.cgi", buildParams());
        // Uri.encode percent-encodes everything except letters, digits, its own unreserved marks
        // and allowedChars, so the URL's /, ?, & and = separators stay intact.
        return Uri.encode(url, allowedChars);
    }

    public final HashMap buildParams() {
        HashMap params = new HashMap();
        params.put("act", "thumbnail_from_inode");
        AppConfig.sessionLock.prepare();
        params.put("sid", AppConfig.getSid());
        String imageId = faceCover.getImageId();
        // A null image id becomes an empty parameter rather than the text "null".
        params.put("imageID", imageId != null ? imageId : "");
        // The size is stored as an Integer, so buildUrl and buildKey receive a non-String value in
        // the map.
        params.put("preferred_short_side_length", thumbnailSize);
        return params;
    }
}
