/*
 * A Glide model that acts as the URL of an image on the NAS. Its address, cache key and query
 * parameters are computed from a NasMedia record, or taken from a prepared parameter map when no
 * media is set. buildParams chooses the request action and size, and getDownloadUrl joins them to
 * the server address. Glide reaches that address through toStringUrl and toURL, while getCacheKey
 * uses the same parameters plus details of the media.
 */
package unnamed;

import android.net.Uri;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import com.bumptech.glide.load.model.GlideUrl;

public final class FileLoadState extends GlideUrl {
   public final HashMap extraParams;
   public final String safeChars;
   public NasMedia nasMedia;

   /** The media this URL is for, under the name the thumbnail fetcher reads it by. */
   public final NasMedia getMedia() {
      return this.nasMedia;
   }
   public Integer preferredSize = 256;

   public FileLoadState(NasMedia nasMediaFile, Integer preferredSize) {
      // The string passed to GlideUrl is fixed and is not an address; the real address comes from
      // the overridden toStringUrl and toURL.
      super("CachedImageGlideUrl");
      this.extraParams = new HashMap();
      this.safeChars = "@#&=*+-_.,:!?()/~'%;$[]";
      this.nasMedia = nasMediaFile;
      this.preferredSize = preferredSize;
   }

   public FileLoadState(HashMap extraParams) {
      super("CachedImageGlideUrl");
      new HashMap();
      this.safeChars = "@#&=*+-_.,:!?()/~'%;$[]";
      this.extraParams = extraParams;
   }

   /**
    * Orientation and modification time join the key, so a rotated or changed image gets a new key
    * and is not served from cache. Instances built only from parameters pass null extras.
    */
   public final String getCacheKey() {
      Map params = this.buildParams();
      ArrayList extras = new ArrayList();
      NasMedia media = this.nasMedia;
      if (media == null) {
         extras = null;
      } else {
         extras.add(String.valueOf(media.getMediaOrientation()));
         extras.add(String.valueOf(media.getMediaModifyTime()));
      }

      return FileUtils.generateCacheKeyWithParams(params, extras);
   }

   public final String getDownloadUrl() {
      AppConfig.sessionLock.getDefaultLogger();
      // Uri.encode escapes every character outside safeChars. Separators such as /, ?, & and =,
      // and existing %-escapes, stay as they are, while a space, for example, becomes %20.
      String url = Uri.encode(FileUtils.buildUrl(AppConfig.getIpUrl2(), "apps/photogallery/download_photogallery.cgi", this.buildParams()), this.safeChars);
      return url;
   }

   /** The address Glide fetches the image from (GlideUrl's own name for it): getDownloadUrl. */
   @Override
   public String toStringUrl() {
      return this.getDownloadUrl();
   }

   @Override
   public java.net.URL toURL() throws java.net.MalformedURLException {
      return new java.net.URL(this.getDownloadUrl());
   }

   public final Map buildParams() {
      HashMap params = new HashMap();
      NasMedia media = this.nasMedia;
      if (media == null) {
         return (Map)this.extraParams;
      } else {
         String act = "thumbnail_from_inode";
         String extension = media.getExtension();
         List avifExtensions = ArraysKt.asList(new String[]{"avif", "avifs", "avis"});
         // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
         // device language; for example, AVIF matches avif.
         String lowerExtension = extension.toLowerCase(Locale.ROOT);
         Integer size;
         if (avifExtensions.contains(lowerExtension)) {
            // AVIF files are downloaded whole when no size is requested
            size = this.preferredSize;
            if (size == null) {
               act = "download_single_file";
            } else if (Intrinsics.areEqual(media.getMediaThumbnail(), "0")) {
               act = "thumbnail_immediate";
            }

            params.put("act", act);
            AppConfig.sessionLock.getDefaultLogger();
            params.put("sid", AppConfig.getSid());
            params.put("imageID", media.getMediaId());
            size = this.preferredSize;
            if (size != null) {
               params.put("preferred_short_side_length", size);
            }
         } else {
            String thumbnailAct;
            // A thumbnail value of "0" requests thumbnail_immediate. Non-AVIF files always send a
            // side length: for example, a jpg with thumbnail "1" and no preferredSize sends
            // thumbnail_from_inode with 256.
            if (Intrinsics.areEqual(media.getMediaThumbnail(), "0")) {
               thumbnailAct = "thumbnail_immediate";
            } else {
               thumbnailAct = "thumbnail_from_inode";
            }

            params.put("act", thumbnailAct);
            AppConfig.sessionLock.getDefaultLogger();
            params.put("sid", AppConfig.getSid());
            params.put("imageID", media.getMediaId());
            size = this.preferredSize;
            int sideLength;
            if (size != null) {
               sideLength = size;
            } else {
               sideLength = 256;
            }

            params.put("preferred_short_side_length", sideLength);
         }

         return (Map)params;
      }
   }
}
