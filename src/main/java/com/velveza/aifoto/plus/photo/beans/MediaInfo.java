/*
 * Holds one media item's details as Gson deserializes them. Gson fills the private fields by their
 * @SerializedName keys, so the JSON keys, not the field names, must match what the server sends.
 * Scalar fields keep Java defaults (0, false, null) when a key is absent. The getters for exif,
 * xmp and tag, and the nested getGeneral and getItems, create an empty value on first read and
 * store it. Callers can therefore chain getTag().getGeneral().getItems() without null checks and
 * get the same object on every call.
 */
package com.velveza.aifoto.plus.photo.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of one photo or video as the NAS reports them (act=getMediaInfo), read with Gson:
 * name, type ("photo"/"video"), path, size, modify time, orientation, favorite flag, panorama flag,
 * the video/audio codecs and the tags.
 */
public class MediaInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("path")
    private String path;

    /** Size in bytes, as a decimal text. */
    @SerializedName("size")
    private String size;

    /**
     * Counted in seconds: MediaInfoExtKt multiplies it by 1000 to get milliseconds and treats 0 or
     * less as unknown.
     */
    @SerializedName("mtime")
    private long modifyTime;

    @SerializedName("orientation")
    private int orientation;

    @SerializedName("favorite")
    private boolean favorite;

    @SerializedName("panorama")
    private boolean panorama;

    @SerializedName("video_codec")
    private String videoCodec;

    @SerializedName("audio_codec")
    private String audioCodec;

    @SerializedName("tag")
    private Tag tag;

    /** EXIF tags of a photo, by EXIF tag name (e.g. "Make", "FNumber", "GPSLatitude"). */
    @SerializedName("exif")
    private java.util.Map<String, String> exif;

    /** The user's description, URL-encoded as the NAS stores it. */
    @SerializedName("description")
    private String description;

    /** Video length in seconds. */
    @SerializedName("duration")
    private double duration;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /** The XMP properties of the photo (e.g. ProjectionType, UsePanoramaViewer of a 360 photo). */
    @SerializedName("xmp")
    private java.util.Map<String, String> xmp;

    public java.util.Map<String, String> getExif() {
        // The created map is kept in the field, so entries a caller puts into the returned map
        // stay with this object.
        if (exif == null) {
            exif = new java.util.HashMap<>();
        }
        return exif;
    }
    public String getDescription() { return description; }
    public double getDuration() { return duration; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getType() { return type; }
    public String getPath() { return path; }
    /**
     * Returned as raw text; getFormattedSize trims and parses it and treats text it cannot parse
     * as unknown.
     */
    public String getSize() { return size; }
    public long getModifyTime() { return modifyTime; }
    public int getOrientation() { return orientation; }
    public boolean isFavorite() { return favorite; }
    public boolean isPanorama() { return panorama; }
    /**
     * This is the only plain setter, so the panorama flag is the one scalar a caller can change
     * after parsing.
     */
    public void setPanorama(boolean panorama) { this.panorama = panorama; }

    public java.util.Map<String, String> getXmp() {
        if (xmp == null) {
            xmp = new java.util.HashMap<>();
        }
        return xmp;
    }
    public String getVideoCodec() { return videoCodec; }
    public String getAudioCodec() { return audioCodec; }

    /** The tags; a media info without tags gives an empty tag set. */
    public Tag getTag() {
        if (tag == null) {
            tag = new Tag();
        }
        return tag;
    }

    /** The tag sets of a media item; "general" holds the user's tags. */
    public static class Tag {
        @SerializedName("general")
        private General general;

        public General getGeneral() {
            if (general == null) {
                general = new General();
            }
            return general;
        }
    }

    /** One tag set: its tag names. */
    public static class General {
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            // A missing "items" key becomes an empty, stored list, so a tag set without items
            // reads as having none.
            if (items == null) {
                items = new ArrayList<>();
            }
            return items;
        }
    }
}
