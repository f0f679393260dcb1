/*
 * Holds one album's share state: its name, dates, who it is shared with (all users or the shareTo
 * list), its open and link flags, and a nested UrlBean. Every accessor only reads or writes its
 * field, with no checks or defaults.
 */
package com.velveza.aifoto.plus.share.bean;

import java.util.List;
import com.google.gson.annotations.SerializedName;


/**
 * Share setting record. The @SerializedName annotations map the snake_case keys to these fields. Some flags
 * are strings and some are booleans: isShareToUser and isShareLink hold text that callers parse,
 * for example "true" with Boolean.parseBoolean; a null or any other text reads as false.
 */
public class ShareSetting {
    private String albumID;
    @SerializedName("create_date")
    private String createDate;
    private String expiration;
    @SerializedName("expire_date")
    private String expireDate;
    @SerializedName("is_share_link")
    private String isShareLink;
    @SerializedName("is_share_to_user")
    private String isShareToUser;
    private String name;
    @SerializedName("share_link")
    private String shareLink;
    /**
     * A primitive, so an absent key reads as false, which means the share is limited to the
     * shareTo list.
     */
    @SerializedName("share_to_all_user")
    private boolean shareToAllUser;
    /**
     * May be null when the key is absent; ShareUserActivity checks for null before it copies the
     * list.
     */
    @SerializedName("share_to")
    private List<String> shareTo;
    @SerializedName("share_with_user")
    private boolean shareWithUser;
    private String type;
    private UrlBean url;
    @SerializedName("share_user")
    private String shareUser;

    public String getAlbumID() {
        return this.albumID;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getExpiration() {
        return this.expiration;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public String getIsShareLink() {
        return this.isShareLink;
    }

    public String getIsShareToUser() {
        return this.isShareToUser;
    }

    public String getName() {
        return this.name;
    }

    public String getShareLink() {
        return this.shareLink;
    }

    /**
     * Returns the stored list itself, so changes made by a caller change this record too.
     */
    public List<String> getShareTo() {
        return this.shareTo;
    }

    public String getShareUser() {
        return this.shareUser;
    }

    public String getType() {
        return this.type;
    }

    public UrlBean getUrl() {
        return this.url;
    }

    /**
     * When true, callers ignore shareTo: the activity then neither prefills nor sends recipients.
     */
    public boolean isShareToAllUser() {
        return this.shareToAllUser;
    }

    public boolean isShareWithUser() {
        return this.shareWithUser;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIsShareLink(String isShareLink) {
        this.isShareLink = isShareLink;
    }

    /**
     * Expects the same text form as the Gson field, so pass "true" or "false", not a boolean.
     */
    public void setIsShareToUser(String isShareToUser) {
        this.isShareToUser = isShareToUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareToAllUser(boolean shareToAllUser) {
        this.shareToAllUser = shareToAllUser;
    }

    public void setShareTo(List<String> shareTo) {
        this.shareTo = shareTo;
    }

    public void setShareUser(String shareUser) {
        this.shareUser = shareUser;
    }

    public void setShareWithUser(boolean shareWithUser) {
        this.shareWithUser = shareWithUser;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(UrlBean urlBean) {
        this.url = urlBean;
    }
}
