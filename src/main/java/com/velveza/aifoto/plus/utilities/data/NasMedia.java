/*
 * Holds one NAS photo or video as Gson reads it, with subclasses for plain items and face-group
 * items. Because the class carries a JsonAdapter, a value declared as NasMedia goes through
 * Reader, which looks for a fid key and hands the JSON back to Gson as FaceMediaFile or MediaFile.
 * Gson fills the fields named by SerializedName directly, not through the setters. The setter
 * overloads that take text or numbers therefore serve only code that builds items by hand. The
 * alias accessors, such as getId and setName, reach the same fields as the media-prefixed ones.
 */
package com.velveza.aifoto.plus.utilities.data;

import com.google.gson.annotations.SerializedName;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A photo or video on the NAS as the photo gallery lists it (Gson reads the lists), placed in the
 * timeline grids as a BaseItem. MediaFile is a plain item, FaceMediaFile one of a face group
 * (album.duplicate.beans.DuplicateFile, one entry of a duplicate set, is one too). The JSON keys
 * follow the NAS's cover objects (id, orientation, thumbnail, mtime). A list read as NasMedia (NasMediaListToken: the span cache,
 * timelineShowlist, a face group's media) holds the kind its fields show (Reader).
 */
@com.google.gson.annotations.JsonAdapter(NasMedia.Reader.class)
public class NasMedia extends BaseItem {

    /**
     * Reads one NasMedia of a list as the kind the timeline's placeholders are (SpanCacheTask
     * copies MediaFile into MediaFile, FaceMediaFile into FaceMediaFile): a face group's media
     * carries its face id (fid), any other is a plain MediaFile.
     */
    public static final class Reader implements com.google.gson.JsonDeserializer<NasMedia> {
        @Override
        public NasMedia deserialize(com.google.gson.JsonElement json, java.lang.reflect.Type type, com.google.gson.JsonDeserializationContext context) {
            // Only an object with a fid key counts as a face item. Example: {"id":"7","fid":"2"}
            // reads as FaceMediaFile, while {"id":"7"} and any element that is not an object read
            // as MediaFile.
            boolean face = json.isJsonObject() && json.getAsJsonObject().has("fid");
            // The concrete class is handed to the context, so subclass fields such as duration or
            // timestamp are read as well.
            return context.deserialize(json, face ? FaceMediaFile.class : MediaFile.class);
        }
    }

    @SerializedName("id")
    private String mediaId;

    @SerializedName("name")
    private String mediaName;

    /** "photo" or "video". */
    @SerializedName("type")
    private String mediaType;

    /**
     * A JSON boolean; MediaFile.setFavorite(String) converts the text form.
     */
    @SerializedName("favorite")
    private boolean mediaFavorite;

    /**
     * Stays 0 when the key is missing, like the other numeric fields.
     */
    @SerializedName("orientation")
    private int mediaOrientation;

    @SerializedName("mtime")
    private long mediaModifyTime;

    /** "0" while the NAS has no thumbnail made yet (then it is asked for one at once). */
    @SerializedName("thumbnail")
    private String mediaThumbnail;

    /**
     * Null when the list leaves the key out, which is the case getExtension falls back on.
     */
    @SerializedName("extension")
    private String extension;

    /** The media's description, as the NAS lists it with the media (shown in the details panel). */
    @SerializedName("description")
    private String mediaDescription;

    /**
     * Width and height stay 0 when the list leaves them out.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /** When the media was taken (epoch seconds). */
    @SerializedName("time")
    private long time;

    /** Size in bytes. */
    @SerializedName("size")
    private long size;

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public String getMediaId() { return mediaId; }

    public String getMediaDescription() { return mediaDescription; }

    public void setMediaDescription(String mediaDescription) { this.mediaDescription = mediaDescription; }

    public void setMediaId(String mediaId) { this.mediaId = mediaId; }

    public String getMediaName() { return mediaName; }

    public void setMediaName(String mediaName) { this.mediaName = mediaName; }

    public String getMediaType() { return mediaType; }

    public void setMediaType(String mediaType) { this.mediaType = mediaType; }

    public boolean getMediaFavorite() { return mediaFavorite; }

    public void setMediaFavorite(boolean mediaFavorite) { this.mediaFavorite = mediaFavorite; }

    public int getMediaOrientation() { return mediaOrientation; }

    public void setMediaOrientation(int mediaOrientation) { this.mediaOrientation = mediaOrientation; }

    public long getMediaModifyTime() { return mediaModifyTime; }

    public void setMediaModifyTime(long mediaModifyTime) { this.mediaModifyTime = mediaModifyTime; }

    public String getMediaThumbnail() { return mediaThumbnail; }

    public void setMediaThumbnail(String mediaThumbnail) { this.mediaThumbnail = mediaThumbnail; }

    /** The thumbnail flag as a number (0: the NAS has none yet), stored as its text. */
    public void setMediaThumbnail(int mediaThumbnail) { this.mediaThumbnail = String.valueOf(mediaThumbnail); }

    /** The NAS's extension, else (a list that leaves it out, a timeline row filled by SpanCacheTask) the name's. */
    public String getExtension() {
        // Any non-null extension is returned as stored, even an empty one.
        if (extension != null) return extension;
        String name = getMediaName();
        // Example: "IMG_01.JPG" gives "JPG", "a.tar.gz" gives "gz", "photo." and "README" give "",
        // and a null name gives ""; the case is kept.
        return name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
    }

    public void setExtension(String extension) { this.extension = extension; }

    // The names the screens read the media by (MediaFile and FaceMediaFile rows).
    public String getId() { return getMediaId(); }

    /**
     * Each alias goes through its media-prefixed accessor, so overriding that accessor changes
     * both names.
     */
    public void setId(String id) { setMediaId(id); }

    public String getName() { return getMediaName(); }

    public void setName(String name) { setMediaName(name); }

    public String getType() { return getMediaType(); }

    public void setType(String type) { setMediaType(type); }

    public String getDescription() { return getMediaDescription(); }

    public void setDescription(String description) { setMediaDescription(description); }

    public int getOrientation() { return getMediaOrientation(); }

    public void setOrientation(int orientation) { setMediaOrientation(orientation); }

    public long getModifyTime() { return getMediaModifyTime(); }

    public void setModifyTime(long modifyTime) { setMediaModifyTime(modifyTime); }

    public boolean getFavorite() { return getMediaFavorite(); }

    /**
     * MediaFile overloads this setter with a String form rather than overriding it. In that form,
     * "TRUE" and "1" give true, and "yes" and null give false.
     */
    public void setFavorite(boolean favorite) { setMediaFavorite(favorite); }

    /** A photo or video of the timeline, an album or a folder. */
    public static class MediaFile extends NasMedia {
        /** Video length in seconds. */
        @SerializedName("duration")
        private double duration;

        /** The favorite flag as the NAS's text ("true"/"1" or "false"/"0"). */
        public void setFavorite(String favorite) { setMediaFavorite("true".equalsIgnoreCase(favorite) || "1".equals(favorite)); }

        public String getThumbnail() { return getMediaThumbnail(); }

        public void setThumbnail(String thumbnail) { setMediaThumbnail(thumbnail); }

        /**
         * 0.0 when the JSON has no duration.
         */
        public double getDuration() { return duration; }

        public void setDuration(double duration) { this.duration = duration; }
    }

    /** A photo of a face group. */
    public static class FaceMediaFile extends NasMedia {
        /** The face group (face id) the photo belongs to. */
        @SerializedName("fid")
        private String fid;

        /**
         * Read from the timestamp key and kept apart from the base class's time field.
         */
        @SerializedName("timestamp")
        private long timestamp;

        /**
         * Stores the number as text, like setMediaThumbnail(int): 0 becomes "0".
         */
        public void setThumbnail(int thumbnail) { setMediaThumbnail(thumbnail); }

        public String getFid() { return fid; }

        public void setFid(String fid) { this.fid = fid; }

        public long getTimestamp() { return timestamp; }

        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    }
}
