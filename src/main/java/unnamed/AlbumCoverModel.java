/*
 * Glide URL model that loads and caches the thumbnail of an album or folder cover. findCover
 * decides which cover to use: it prefers the cover passed in, and otherwise picks one from the
 * album's or the folder's cover list. buildParams turns that cover into request parameters.
 * toStringUrl joins them onto the server address and download path, and getCacheKey combines the
 * same parameters with the cover's orientation and modify time. The useAlbum flag, fixed by the
 * chosen constructor, decides whether album or folderInfo is consulted.
 */
package unnamed;

import android.net.Uri;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.model.GlideUrl;

public final class AlbumCoverModel extends GlideUrl
{
    /**
     * Uri.encode leaves these characters unescaped, so separators of the built URL such as : / ? &
     * = survive encoding.
     */
    public final String allowedChars;
    public final Cover.AlbumCover albumCover;
    public Album album;
    public FolderInfo folderInfo;
	public final int thumbnailSize;
	public final boolean useAlbum;

    public AlbumCoverModel(Cover.AlbumCover cover, Album album)
	{
		// Both toStringUrl and getCacheKey are overridden, so neither returns the string handed to
		// GlideUrl here.
		super("CachedCoverGlideUrl");
		allowedChars = "@#&=*+-_.,:!?()/~\'%;$[]";
		useAlbum = true;
        albumCover = cover;
        this.album = album;
        thumbnailSize = 256;
	}

	public AlbumCoverModel(Cover.AlbumCover cover, FolderInfo folderInfo)
	{
		super("CachedCoverGlideUrl");
		allowedChars = "@#&=*+-_.,:!?()/~\'%;$[]";
		useAlbum = false;
        albumCover = cover;
        this.folderInfo = folderInfo;
        thumbnailSize = 256;
	}

	@Override
	public final String getCacheKey()
	{
		// The map is empty when no album cover is found, which leaves only the key parts added
		// below.
		HashMap params = buildParams();
		
		ArrayList arrayList = new ArrayList();
		Cover cover = findCover();
		Cover.AlbumCover albumCover;
    	if (cover instanceof Cover.AlbumCover)
		{	
			albumCover = (Cover.AlbumCover) cover;
    	}
    	else
		{
			albumCover = null;
		}
    
   		if (albumCover != null)
		{
			// Orientation and modify time enter the key, so a change in either gives a different
			// key even when the parameters match; for example, orientation 90 and time 1000 add
			// "90" and "1000".
			arrayList.add(String.valueOf(albumCover.getOrientation()));
			arrayList.add(String.valueOf(albumCover.getModifyTime()));
		}
		return UrlBuilder.buildKey(params, arrayList);
	}

	/** The headers the cover request is made with (this URL's, Glide's default headers). */
	public final com.bumptech.glide.load.model.Headers headerSource = com.bumptech.glide.load.model.Headers.DEFAULT;

	/** The request URL under the name the cover fetcher reads it by. */
	public final String urlString()
	{
		return toStringUrl();
	}

	@Override
	public final String toStringUrl()
	{
		// prepare runs before any session value is read, here getIpUrl2 and the sid read inside
		// buildParams.
		AppConfig.sessionLock.prepare();
		String url = UrlBuilder.buildUrl(AppConfig.getIpUrl2(), "apps/photogallery/download_photogallery.cgi", buildParams());
		String encoded = Uri.encode(url, allowedChars);
		return encoded;
	}

	public final Cover findCover()
    {
        // An explicitly given cover wins, so album or folderInfo is consulted only when the
        // constructor received a null cover.
        if (albumCover != null)
        {
            return albumCover;
        }
        if (useAlbum)
		{
            if (album != null)
			{
				ArrayList covers = album.getCovers();
            	if (covers != null)
				{
					// A null covers list yields null without calling pickElement; the folder
					// branch below follows the same rule.
					return (Cover) ListUtils.pickElement(covers);
				}
            	return null;
        	}
        	return null;
		}

		if (folderInfo != null)
		{
			ArrayList covers = folderInfo.getCovers();
			if (covers != null)
			{
				return (Cover) ListUtils.pickElement(covers);
			}
			return null;
		}
		return null;
	}

	public final HashMap buildParams()
	{		
		HashMap params = new HashMap();
		Cover cover = findCover();
    	Cover.AlbumCover albumCover;
    	if (cover instanceof Cover.AlbumCover)
		{	
			albumCover = (Cover.AlbumCover) cover;
    	}
    	else
		{
			albumCover = null;
		}

        if (albumCover != null)
        {
			String coverThumbnail;
            // A thumbnail of "0" selects thumbnail_immediate; any other value, null included,
            // selects thumbnail_from_inode.
            if (Intrinsics.areEqual(albumCover.getThumbnail(), "0"))
			{
				coverThumbnail = "thumbnail_immediate";	      
            }
            else
			{
				coverThumbnail = "thumbnail_from_inode";	
            }		
			params.put("act",coverThumbnail);
			
			AppConfig.sessionLock.prepare();
			params.put("sid", AppConfig.getSid());
			
			String coverId = albumCover.getId();
			// A missing id is sent as an empty imageID rather than left out.
			if (coverId == null)
			{
				coverId = "";
			}
			params.put("imageID", coverId);
			// Stored as an Integer, the fixed 256 set by both constructors.
			params.put("preferred_short_side_length", thumbnailSize);           				
        }
		return params;
	}
}
