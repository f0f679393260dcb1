/*
 * Holds one folder's data. Identity, name, media and subfolder counts and several flags come from
 * JSON keys through Gson's @SerializedName, while the covers list and a cover-loaded flag are
 * client-side state. FolderListActivity resets those two, setting covers to null and the flag to
 * false, before it asks for a cover refresh.
 */
package com.velveza.aifoto.plus.folder.bean;

import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FolderInfo extends BaseItem {
    /**
     * Each annotated field is read from and written to the JSON key named in its annotation rather
     * than its field name; for example, isCIFS maps to "is_cifs".
     */
    @SerializedName("accessible")
    private boolean accessible;
    /**
     * Null until setCovers is called, and set back to null on a reset, so callers of getCovers
     * must allow for null.
     */
    private ArrayList<Cover> covers;
    /**
     * Tells whether covers have been fetched; it is false at first and after a reset.
     */
    private boolean isCoverLoaded = false;
    @SerializedName("id")
    private String id;
    @SerializedName("is_cifs")
    private boolean isCIFS;
    @SerializedName("is_home")
    private boolean isHome = false;
    @SerializedName("media_num")
    private int mediaNum;
    @SerializedName("is_upload_share")
    private boolean isUploadShare = false;
    @SerializedName("name")
    private String name;
    @SerializedName("subfolder_number")
    private int subFolderNumber;

    public ArrayList<Cover> getCovers() {
        return this.covers;
    }

    public String getId() {
        return this.id;
    }

    public int getMediaNum() {
        return this.mediaNum;
    }

    public String getName() {
        return this.name;
    }

    public int getSubFolderNumber() {
        return this.subFolderNumber;
    }

    public boolean isAccessible() {
        return this.accessible;
    }

    public boolean isCIFS() {
        return this.isCIFS;
    }

    public boolean isCoverLoaded() {
        return this.isCoverLoaded;
    }

    public boolean isHome() {
        return this.isHome;
    }

    public boolean isUploadShare() {
        return this.isUploadShare;
    }

    public void setAccessible(boolean accessible) {
        this.accessible = accessible;
    }

    public void setCIFS(boolean isCIFS) {
        this.isCIFS = isCIFS;
    }

    public void setCoverLoaded(boolean isCoverLoaded) {
        this.isCoverLoaded = isCoverLoaded;
    }

    public void setCovers(ArrayList<Cover> covers) {
        this.covers = covers;
    }

    public void setHome(boolean isHome) {
        this.isHome = isHome;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaNum(int mediaNum) {
        this.mediaNum = mediaNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubFolderNumber(int subFolderNumber) {
        this.subFolderNumber = subFolderNumber;
    }

    public void setUploadShare(boolean isUploadShare) {
        this.isUploadShare = isUploadShare;
    }
}
